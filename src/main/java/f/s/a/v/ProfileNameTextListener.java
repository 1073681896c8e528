package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's name in the view model. */
public class ProfileNameTextListener extends TextListener<EditProfileFragment> {
    public ProfileNameTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Replaces the name on each text event; the field is not validated here.
        fragment.viewModel.name = event.text;
    }
}
