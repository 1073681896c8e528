package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's facebook link in the view model. */
public class ProfileFacebookTextListener extends TextListener<EditProfileFragment> {
    public ProfileFacebookTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Any non-null value here is sent as links[facebook] when the profile saves.
        fragment.viewModel.facebook = event.text;
    }
}
