package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's linkedin link in the view model. */
public class ProfileLinkedinTextListener extends TextListener<EditProfileFragment> {
    public ProfileLinkedinTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Any non-null value here is sent as links[linkedin] when the profile saves.
        fragment.viewModel.linkedin = event.text;
    }
}
