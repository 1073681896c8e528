package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's instagram link in the view model. */
public class ProfileInstagramTextListener extends TextListener<EditProfileFragment> {
    public ProfileInstagramTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Any non-null value here is sent as links[instagram] when the profile saves.
        fragment.viewModel.instagram = event.text;
    }
}
