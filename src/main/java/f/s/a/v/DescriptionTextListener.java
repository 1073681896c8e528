package f.s.a.v;

import com.dorsaro.android.fragments.EditClipFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps the clip's description as typed in the view model.
 */
public class DescriptionTextListener implements Consumer<f.q.a.c.a> {
    private final EditClipFragment fragment;

    public DescriptionTextListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(f.q.a.c.a event) {
        fragment.viewModel.description = event.text;
    }
}
