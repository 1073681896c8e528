/*
 * Hands a click on the profile photo to the cropping library, starting its flow with the editor
 * fragment as the caller. Nothing in the view model changes here.
 */
package f.s.a.v;

import android.view.View;

import com.dorsaro.android.fragments.EditProfileFragment;
import com.theartofdev.edmodo.cropper.CropImage;

/** Starts picking and cropping a new profile photo. */
public class ProfilePhotoClickListener implements View.OnClickListener {
    private final EditProfileFragment fragment;

    public ProfilePhotoClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CropImage.start(fragment);
    }
}
