// Stand-in for the Places SDK's picker screen (the real one needs Google's server): the place is typed in.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Name, latitude and longitude fields; OK returns them as the picked place. */
public class AutocompleteActivity extends Activity {
    public EditText name, latitude, longitude;
    public Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        name = field(layout, "Place");
        latitude = field(layout, "Latitude");
        longitude = field(layout, "Longitude");
        ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(Autocomplete.NAME, name.getText().toString())
                    .putExtra(Autocomplete.LAT, number(latitude))
                    .putExtra(Autocomplete.LNG, number(longitude)));
            finish();
        });
        layout.addView(ok);
        setContentView(layout);
    }

    /** The typed number; 0 when left empty. */
    private static double number(EditText field) {
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private EditText field(LinearLayout layout, String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        layout.addView(field);
        return field;
    }
}
