package f.s.a.v;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorsaro.android.R;
import com.dorsaro.android.fragments.EditClipFragment;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;

/** Clears the clip's location and opens the place picker (request 60604) for a new one. */
public class LocationClearListener implements View.OnClickListener {
    private final EditClipFragment fragment;

    public LocationClearListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // All three are cleared together, so no coordinates are left without a name.
        fragment.viewModel.location = null;
        fragment.viewModel.latitude = null;
        fragment.viewModel.longitude = null;
        clearAndPick(fragment);
    }

    /** Empties the location field and opens the place picker (request 60604). */
    static void clearAndPick(Fragment fragment) {
        // The fragment's view must contain R.id.location with an EditText inside.
        TextInputLayout location = fragment.requireView().findViewById(R.id.location);
        location.getEditText().setText(null);
        // The picked place comes back to the fragment's onActivityResult under request code 60604.
        fragment.startActivityForResult(Autocomplete.intent(fragment.requireContext()), 60604);
    }
}
