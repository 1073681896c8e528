package f.s.a.v;

import android.widget.CompoundButton;

import com.dorsaro.android.fragments.EditClipFragment;

/** Keeps whether the clip is private in the view model. */
public class PrivateToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final EditClipFragment fragment;

    public PrivateToggleListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Also fires for setChecked calls made in code, so the model tracks those changes too.
        fragment.viewModel.isPrivate = checked;
    }
}
