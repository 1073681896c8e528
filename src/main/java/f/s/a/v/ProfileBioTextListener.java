package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's bio in the view model. */
public class ProfileBioTextListener extends TextListener<EditProfileFragment> {
    public ProfileBioTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Replaces the bio on each text event; nothing is trimmed or validated here.
        fragment.viewModel.bio = event.text;
    }
}
