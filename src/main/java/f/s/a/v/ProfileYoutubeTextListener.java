package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps the profile's youtube link as typed in the view model.
 */
public class ProfileYoutubeTextListener implements Consumer<f.q.a.c.a> {
    private final EditProfileFragment fragment;

    public ProfileYoutubeTextListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(f.q.a.c.a event) {
        fragment.viewModel.youtube = event.text;
    }
}
