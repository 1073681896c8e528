package f.s.a.v;

import android.view.View;

import com.dorsaro.android.R;
import com.dorsaro.android.fragments.EditProfileFragment;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;

/** Clears the profile's location and opens the place picker (request 60604) for a new one. */
public class ProfileLocationClearListener implements View.OnClickListener {
    private final EditProfileFragment fragment;

    public ProfileLocationClearListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TextInputLayout location = fragment.requireView().findViewById(R.id.location);
        location.getEditText().setText(null);
        fragment.viewModel.location = null;
        fragment.viewModel.latitude = null;
        fragment.viewModel.longitude = null;
        fragment.startActivityForResult(Autocomplete.intent(fragment.requireContext()), 60604);
    }
}
