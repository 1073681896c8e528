package f.s.a.v;

import com.dorsaro.android.fragments.EditClipFragment;

/** Keeps the clip's description in the view model. */
public class DescriptionTextListener extends TextListener<EditClipFragment> {
    public DescriptionTextListener(EditClipFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Kept on every change; ClipSaveClickListener sends it on save.
        fragment.viewModel.description = event.text;
    }
}
