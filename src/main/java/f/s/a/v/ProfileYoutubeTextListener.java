package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's youtube link in the view model. */
public class ProfileYoutubeTextListener extends TextListener<EditProfileFragment> {
    public ProfileYoutubeTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        fragment.viewModel.youtube = event.text;
    }
}
