/*
 * Takes a map from field name to message and sets the errors of the clip editor's five inputs from
 * it, including the language spinner found through the root view. A key missing from the map gives
 * null, which clears that input's error.
 */
package f.s.a.v;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dorsaro.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

/** Shows each server error on its field of the clip editor and clears the others. */
public class ClipErrorObserver implements Observer<Map<String, String>> {
    private final TextInputLayout description;
    private final SwitchMaterial private2;
    private final SwitchMaterial comments;
    private final TextInputLayout location;

    public ClipErrorObserver(TextInputLayout description, SwitchMaterial private2, SwitchMaterial comments, TextInputLayout location) {
        this.description = description;
        this.private2 = private2;
        this.comments = comments;
        this.location = location;
    }

    @Override
    public void onChanged(Map<String, String> errors) {
        description.setError(errors.get("description"));
        private2.setError(errors.get("private"));
        comments.setError(errors.get("comments"));
        location.setError(errors.get("location"));
        // The spinner is not held by this observer, so it is looked up on each change and its
        // error is placed on the view of the item currently selected.
        Spinner language = description.getRootView().findViewById(R.id.language);
        ((TextView) language.getSelectedView()).setError(errors.get("language"));
    }
}
