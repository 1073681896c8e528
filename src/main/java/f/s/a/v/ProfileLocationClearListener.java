package f.s.a.v;

import android.view.View;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Clears the profile's location and opens the place picker (request 60604) for a new one. */
public class ProfileLocationClearListener implements View.OnClickListener {
    private final EditProfileFragment fragment;

    public ProfileLocationClearListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With all three null, the save request leaves out the location, latitude and longitude
        // parts until a new place is picked.
        fragment.viewModel.location = null;
        fragment.viewModel.latitude = null;
        fragment.viewModel.longitude = null;
        LocationClearListener.clearAndPick(fragment);
    }
}
