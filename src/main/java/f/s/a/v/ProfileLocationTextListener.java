package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's location in the view model. */
public class ProfileLocationTextListener extends TextListener<EditProfileFragment> {
    public ProfileLocationTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Typed text replaces only the name; latitude and longitude keep their earlier values.
        fragment.viewModel.location = event.text;
    }
}
