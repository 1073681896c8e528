package f.s.a.v;

import com.dorsaro.android.fragments.EditClipFragment;

/** Keeps the clip's location in the view model. */
public class LocationTextListener extends TextListener<EditClipFragment> {
    public LocationTextListener(EditClipFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Overwrites on every text event, so the model holds only the latest text.
        fragment.viewModel.location = event.text;
    }
}
