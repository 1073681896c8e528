package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's username in the view model. */
public class ProfileUsernameTextListener extends TextListener<EditProfileFragment> {
    public ProfileUsernameTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Replaces the username on every text event; uniqueness is not checked in this listener.
        fragment.viewModel.username = event.text;
    }
}
