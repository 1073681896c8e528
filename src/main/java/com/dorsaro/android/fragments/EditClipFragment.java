/*
 * Shows an edit form for one Clip taken from the fragment arguments, with location and description
 * fields, a language spinner and private and comments switches. An EditClipViewModel built by a
 * factory from that clip holds the values being edited. Listener objects given the fragment handle
 * clicks, text changes and toggles. showServerErrors turns a JSON error body into a
 * field-to-message map posted on the view model's errors LiveData, which an observer applies to
 * the input layouts. Text subscriptions made in onViewCreated are kept in disposables and released
 * in onDestroyView.
 */
package com.dorsaro.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.dorsaro.android.R;
import com.dorsaro.android.data.models.Clip;

import f.r.a.AutocompleteHelper;
import f.s.a.a0.TextInputHelper;
import f.s.a.v.ClipBackClickListener;
import f.s.a.v.ClipErrorObserver;
import f.s.a.v.ClipSaveClickListener;
import f.s.a.v.CommentsToggleListener;
import f.s.a.v.DescriptionTextListener;
import f.s.a.v.LocationClearListener;
import f.s.a.v.LocationTextListener;
import f.s.a.v.PrivateToggleListener;

import h.b.a.c.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditClipFragment extends Fragment {
    /**
     * Index of the message read from each server error array, so only the first message per field
     * is shown.
     */
    public final static int INITIAL_INDEX = 0;

    /**
     * Filled in onViewCreated and emptied in onDestroyView, so a recreated view starts with a
     * fresh list.
     */
    public final List<b> disposables = new ArrayList<>();

    public Clip clip;

    public EditClipViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment has no arguments bundle; the clip read here
        // feeds the view model factory.
        clip = requireArguments().getParcelable("clip");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_clip, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditClipViewModel.EditClipViewModelFactory factory = new EditClipViewModel.EditClipViewModelFactory(clip);
        // The provider returns an existing EditClipViewModel when one survives in this store, such
        // as after rotation. In that case the factory and clip go unused, and edits in progress
        // win over the clip's saved values.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(EditClipViewModel.class);

        ImageButton back = view.findViewById(R.id.header_back);
        back.setOnClickListener(new ClipBackClickListener(this));

        TextView title = view.findViewById(R.id.header_title);
        title.setText(R.string.edit_label);

        ImageButton save = view.findViewById(R.id.header_more);
        save.setImageResource(R.drawable.ic_baseline_check_24);
        save.setOnClickListener(new ClipSaveClickListener(this));

        TextInputLayout locationLayout = view.findViewById(R.id.location);
        // Seeded from the view model rather than the clip, so a recreated view shows the text
        // already edited.
        locationLayout.getEditText().setText(viewModel.location);
        f.q.a.a<f.q.a.c.a> locationObservable = f.p.a.a.a(locationLayout.getEditText());
        // Each subscription is kept so onDestroyView can dispose it; a subscription added without
        // going into the list would never be disposed.
        b locationDisposable = locationObservable.new a_2().b(new LocationTextListener(this));
        disposables.add(locationDisposable);

        // Only visibility changes here; the hidden layout still has its text subscription and
        // clear-icon listener.
        if (!getResources().getBoolean(R.bool.locations_enabled)) {
            locationLayout.setVisibility(View.GONE);
        }

        locationLayout.setEndIconOnClickListener(new LocationClearListener(this));

        TextInputLayout descriptionLayout = view.findViewById(R.id.description);
        descriptionLayout.getEditText().setText(viewModel.description);
        f.q.a.a<f.q.a.c.a> descriptionObservable = f.p.a.a.a(descriptionLayout.getEditText());
        b descriptionDisposable = descriptionObservable.new a_2().b(new DescriptionTextListener(this));
        disposables.add(descriptionDisposable);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(),
                R.array.language_names, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner language = view.findViewById(R.id.language);
        language.setAdapter(adapter);

        // Treated as parallel to language_names: the spinner name at position i is assumed to
        // belong to the code at index i.
        final List<String> languageCodes = Arrays.asList(getResources().getStringArray(R.array.language_codes));

        language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions map straight to codes, so a position beyond the codes array
                // throws here. Entry 0, the default selection, keeps a language the codes lack.
                if (position > 0 || languageCodes.contains(viewModel.language)) {
                    viewModel.language = languageCodes.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With codes ["en", "fr"] and language "fr", the selection is 1, and the later
        // onItemSelected stores "fr" again.
        language.setSelection(languageCodes.indexOf(viewModel.language));

        SwitchMaterial privateToggle = view.findViewById(R.id.private2);
        privateToggle.setChecked(viewModel.isPrivate);
        privateToggle.setOnCheckedChangeListener(new PrivateToggleListener(this));

        SwitchMaterial commentsToggle = view.findViewById(R.id.comments);
        commentsToggle.setChecked(viewModel.hasComments);
        commentsToggle.setOnCheckedChangeListener(new CommentsToggleListener(this));

        // Bound to the view lifecycle, so the observer stops with this view and a new view
        // receives the latest error map.
        viewModel.errors.observe(getViewLifecycleOwner(), new ClipErrorObserver(descriptionLayout, privateToggle, commentsToggle, locationLayout));

        EditText description = descriptionLayout.getEditText();
        TextInputHelper.bindText(description, viewModel.description, null);

        if (getResources().getBoolean(R.bool.autocomplete_enabled)) {
            // Both mention and hashtag autocomplete attach to the same description field, and only
            // when the resource flag is true.
            AutocompleteHelper.setupMentionAutocomplete(requireContext(), description);
            AutocompleteHelper.setupHashtagAutocomplete(requireContext(), description);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the places autocomplete screen
        if (requestCode == 60604) {
            // Any other result code leaves the view model and the field unchanged. On success,
            // name and coordinates are copied before the text is set so they match.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                viewModel.location = place.getName();
                viewModel.latitude = place.getLatLng().latitude;
                viewModel.longitude = place.getLatLng().longitude;

                TextInputLayout location = getView().findViewById(R.id.location);
                EditText editText = location.getEditText();
                editText.setText(viewModel.location);
            }
        }

        // Called for every request code after the local handling, so other results still reach the
        // default handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        for (b disposable : disposables) {
            disposable.dispose();
        }

        // Clearing after disposing stops a later onViewCreated from adding to entries that were
        // already disposed.
        disposables.clear();
    }

    /**
     * Latitude and longitude are boxed Doubles, so they can hold null when there are no
     * coordinates.
     */
    public static class EditClipViewModel extends ViewModel {
        public String description;
        public String language;
        public boolean isPrivate;
        public boolean hasComments;

        public String location;
        public Double latitude;
        public Double longitude;

        /**
         * Maps a server field key to its first error message; showServerErrors writes it and the
         * observer in onViewCreated reads it.
         */
        public final MutableLiveData<Map<String, String>> errors = new MutableLiveData<>();

        /**
         * Copies each clip field once; later changes to the clip object do not reach these fields.
         */
        public EditClipViewModel(Clip clip) {
            description = clip.description;
            language = clip.language;
            isPrivate = clip._private;
            hasComments = clip.comments;

            location = clip.location;
            latitude = clip.latitude;
            longitude = clip.longitude;
        }

        public static class EditClipViewModelFactory implements ViewModelProvider.Factory {
            public final Clip clip;

            public EditClipViewModelFactory(Clip clip) {
                this.clip = clip;
            }

            @Override
            public <T extends ViewModel> T create(Class<T> viewModel) {
                // Ignores the requested class and always builds an EditClipViewModel from the held
                // clip.
                return (T) new EditClipViewModel(clip);
            }
        }
    }

    /**
     * getJSONObject throws JSONException when "errors" is missing. For each listed key,
     * optJSONArray gives null when the key is absent or not an array, so only present keys enter
     * the map, and keys outside the list are ignored. An empty array makes getString(0) throw. For
     * example, {"errors":{"description":["Too long","Bad"]}} posts {description: "Too long"}.
     * postValue can be called off the main thread, and observers receive the map on the main
     * thread.
     */
    static public void showServerErrors(EditClipFragment fragment, JSONObject json) throws JSONException {
        JSONObject errors = json.getJSONObject("errors");
        HashMap<String, String> fields = new HashMap<>();

        for (String key : new String[]{
                "description",
                "language",
                "private",
                "comments",
                "location",
                "latitude",
                "longitude"
        }) {
            JSONArray e = errors.optJSONArray(key);

            if (e != null) {
                fields.put(key, e.getString(INITIAL_INDEX));
            }
        }

        fragment.viewModel.errors.postValue(fields);
    }
}
