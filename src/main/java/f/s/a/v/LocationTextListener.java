package f.s.a.v;

import com.dorsaro.android.fragments.EditClipFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps the clip's location as typed in the view model.
 */
public class LocationTextListener implements Consumer<f.q.a.c.a> {
    private final EditClipFragment fragment;

    public LocationTextListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(f.q.a.c.a event) {
        fragment.viewModel.location = event.text;
    }
}
