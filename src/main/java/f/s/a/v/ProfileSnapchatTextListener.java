package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's snapchat link in the view model. */
public class ProfileSnapchatTextListener extends TextListener<EditProfileFragment> {
    public ProfileSnapchatTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Any non-null value here is sent as links[snapchat] when the profile saves.
        fragment.viewModel.snapchat = event.text;
    }
}
