package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps the profile's instagram link as typed in the view model.
 */
public class ProfileInstagramTextListener implements Consumer<f.q.a.c.a> {
    private final EditProfileFragment fragment;

    public ProfileInstagramTextListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(f.q.a.c.a event) {
        fragment.viewModel.instagram = event.text;
    }
}
