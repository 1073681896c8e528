/*
 * Closes the profile editor by passing a click on to the hosting activity's back handling. This is
 * the same step the save listener takes after a successful save.
 */
package f.s.a.v;

import android.view.View;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Closes the profile editor through the activity's back navigation. */
public class ProfileBackClickListener implements View.OnClickListener {
    private final EditProfileFragment fragment;

    public ProfileBackClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click that arrives after detachment fails instead of doing nothing.
        fragment.requireActivity().onBackPressed();
    }
}
