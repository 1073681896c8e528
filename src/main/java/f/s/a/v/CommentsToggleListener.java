/*
 * Copies the switch's checked state into fragment.viewModel.hasComments, which
 * ClipSaveClickListener sends as 1 or 0.
 */
package f.s.a.v;

import android.widget.CompoundButton;

import com.dorsaro.android.fragments.EditClipFragment;

/** Keeps whether the clip takes comments in the view model. */
public class CommentsToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final EditClipFragment fragment;

    public CommentsToggleListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.viewModel.hasComments = checked;
    }
}
