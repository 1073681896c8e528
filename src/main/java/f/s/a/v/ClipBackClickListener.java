package f.s.a.v;

import android.view.View;

import com.dorsaro.android.fragments.EditClipFragment;

/** Leaves the clip editor through the activity's back navigation. */
public class ClipBackClickListener implements View.OnClickListener {
    private final EditClipFragment fragment;

    public ClipBackClickListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Takes the same path as the system back button.
        fragment.requireActivity().onBackPressed();
    }
}
