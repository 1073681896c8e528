// Stand-in for the Places SDK's Autocomplete: the intent of the place picker stand-in and its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    static final String NAME = "place_name", LAT = "place_latitude", LNG = "place_longitude";

    /** The intent that opens the place picker. */
    public static Intent intent(Context context) {
        return new Intent(context, AutocompleteActivity.class);
    }

    /** The place a RESULT_OK of the picker carries. */
    public static Place getPlaceFromIntent(Intent intent) {
        String name = intent.getStringExtra(NAME);
        return new Place(name, new LatLng(intent.getDoubleExtra(LAT, 0), intent.getDoubleExtra(LNG, 0)));
    }
}
