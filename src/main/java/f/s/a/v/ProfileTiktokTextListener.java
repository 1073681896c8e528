package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's tiktok link in the view model. */
public class ProfileTiktokTextListener extends TextListener<EditProfileFragment> {
    public ProfileTiktokTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Any non-null value here is sent as links[tiktok] when the profile saves.
        fragment.viewModel.tiktok = event.text;
    }
}
