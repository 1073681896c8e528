package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's twitter link in the view model. */
public class ProfileTwitterTextListener extends TextListener<EditProfileFragment> {
    public ProfileTwitterTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Any non-null value here is sent as links[twitter] when the profile saves.
        fragment.viewModel.twitter = event.text;
    }
}
