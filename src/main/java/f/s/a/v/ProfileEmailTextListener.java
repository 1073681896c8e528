package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's email in the view model. */
public class ProfileEmailTextListener extends TextListener<EditProfileFragment> {
    public ProfileEmailTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Stored as typed; this listener does no format check on the address.
        fragment.viewModel.email = event.text;
    }
}
