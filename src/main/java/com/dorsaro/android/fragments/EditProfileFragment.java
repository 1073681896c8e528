/*
 * Shows an edit form for the signed-in user's profile: a photo, location, name, username, email,
 * phone, bio and seven link fields. EditProfileViewModel starts empty. In onResume, when no user
 * is held and no load is running, loadState is set to LOADING and a getProfile call runs with a
 * UserLoadCallback given the fragment. Observers on errors, loadState and user get the layouts and
 * views they act on. Crop and place results come back through onActivityResult and are stored in
 * the view model. Text subscriptions go into disposables, which onDestroyView disposes.
 */
package com.dorsaro.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;
import com.dorsaro.android.MainApplication;
import com.dorsaro.android.R;
import com.dorsaro.android.activities.MainActivity;
import com.dorsaro.android.data.models.User;
import com.theartofdev.edmodo.cropper.CropImage;

import f.r.a.AutocompleteHelper;
import f.s.a.a0.TextInputHelper;
import app.core.client.state.LoadState;
import app.api.ApiService;
import f.s.a.v.ProfileBackClickListener;
import f.s.a.v.ProfileBioTextListener;
import f.s.a.v.ProfileEmailTextListener;
import f.s.a.v.ProfileFacebookTextListener;
import f.s.a.v.ProfileFieldsObserver;
import f.s.a.v.ProfileInstagramTextListener;
import f.s.a.v.ProfileLinkedinTextListener;
import f.s.a.v.ProfileLoadingObserver;
import f.s.a.v.ProfileLocationClearListener;
import f.s.a.v.ProfileLocationTextListener;
import f.s.a.v.ProfileNameTextListener;
import f.s.a.v.ProfilePhoneTextListener;
import f.s.a.v.ProfilePhotoClickListener;
import f.s.a.v.ProfileSaveClickListener;
import f.s.a.v.ProfileSnapchatTextListener;
import f.s.a.v.ProfileTiktokTextListener;
import f.s.a.v.ProfileTwitterTextListener;
import f.s.a.v.ProfileUserObserver;
import f.s.a.v.ProfileUsernameTextListener;
import f.s.a.v.ProfileYoutubeTextListener;
import f.s.a.v.UserLoadCallback;

import h.b.a.c.b;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileFragment extends Fragment {
    /**
     * Index of the message read from each server error array, so only the first message per field
     * is used.
     */
    public final static int INITIAL_INDEX = 0;

    public final List<b> disposables = new ArrayList<>();

    public EditProfileViewModel viewModel;
    /**
     * Taken from the activity's store, so other fragments in the same activity get the same
     * instance.
     */
    public MainActivity.MainSharedViewModel sharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the default factory, so every field of the view model starts null until it is set.
        viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MainActivity.MainSharedViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        ImageButton back = view.findViewById(R.id.header_back);
        // The back button shows a close icon here and is wired to its own listener.
        back.setImageResource(R.drawable.ic_baseline_close_24);
        back.setOnClickListener(new ProfileBackClickListener(this));

        TextView title = view.findViewById(R.id.header_title);
        title.setText(R.string.edit_label);

        ImageButton save = view.findViewById(R.id.header_more);
        save.setImageResource(R.drawable.ic_baseline_check_24);
        save.setOnClickListener(new ProfileSaveClickListener(this));

        SimpleDraweeView photo = view.findViewById(R.id.photo);
        photo.setOnClickListener(new ProfilePhotoClickListener(this));

        TextInputLayout locationLayout = view.findViewById(R.id.location);
        // No field text is seeded here; bio is the only field bound to a view model value in this
        // method.
        f.q.a.a<f.q.a.c.a> locationObservable = f.p.a.a.a(locationLayout.getEditText());
        // Each subscription goes into the list that onDestroyView disposes.
        b locationDisposable = locationObservable.new a_2().b(new ProfileLocationTextListener(this));
        disposables.add(locationDisposable);

        if (!getResources().getBoolean(R.bool.locations_enabled)) {
            locationLayout.setVisibility(View.GONE);
        }

        locationLayout.setEndIconOnClickListener(new ProfileLocationClearListener(this));

        TextInputLayout nameLayout = view.findViewById(R.id.name);
        f.q.a.a<f.q.a.c.a> nameObservable = f.p.a.a.a(nameLayout.getEditText());
        b nameDisposable = nameObservable.new a_2().b(new ProfileNameTextListener(this));
        disposables.add(nameDisposable);

        TextInputLayout usernameLayout = view.findViewById(R.id.username);
        f.q.a.a<f.q.a.c.a> usernameObservable = f.p.a.a.a(usernameLayout.getEditText());
        b usernameDisposable = usernameObservable.new a_2().b(new ProfileUsernameTextListener(this));
        disposables.add(usernameDisposable);

        TextInputLayout emailLayout = view.findViewById(R.id.email);
        f.q.a.a<f.q.a.c.a> emailObservable = f.p.a.a.a(emailLayout.getEditText());
        b emailDisposable = emailObservable.new a_2().b(new ProfileEmailTextListener(this));
        disposables.add(emailDisposable);

        TextInputLayout phoneLayout = view.findViewById(R.id.phone);
        f.q.a.a<f.q.a.c.a> phoneObservable = f.p.a.a.a(phoneLayout.getEditText());
        b phoneDisposable = phoneObservable.new a_2().b(new ProfilePhoneTextListener(this));
        disposables.add(phoneDisposable);

        TextInputLayout bioLayout = view.findViewById(R.id.bio);
        f.q.a.a<f.q.a.c.a> bioObservable = f.p.a.a.a(bioLayout.getEditText());
        b bioDisposable = bioObservable.new a_2().b(new ProfileBioTextListener(this));
        disposables.add(bioDisposable);

        TextInputLayout facebookLayout = view.findViewById(R.id.facebook);
        f.q.a.a<f.q.a.c.a> facebookObservable = f.p.a.a.a(facebookLayout.getEditText());
        b facebookDisposable = facebookObservable.new a_2().b(new ProfileFacebookTextListener(this));
        disposables.add(facebookDisposable);

        TextInputLayout instagramLayout = view.findViewById(R.id.instagram);
        f.q.a.a<f.q.a.c.a> instagramObservable = f.p.a.a.a(instagramLayout.getEditText());
        b instagramDisposable = instagramObservable.new a_2().b(new ProfileInstagramTextListener(this));
        disposables.add(instagramDisposable);

        TextInputLayout linkedinLayout = view.findViewById(R.id.linkedin);
        f.q.a.a<f.q.a.c.a> linkedinObservable = f.p.a.a.a(linkedinLayout.getEditText());
        b linkedinDisposable = linkedinObservable.new a_2().b(new ProfileLinkedinTextListener(this));
        disposables.add(linkedinDisposable);

        TextInputLayout snapchatLayout = view.findViewById(R.id.snapchat);
        f.q.a.a<f.q.a.c.a> snapchatObservable = f.p.a.a.a(snapchatLayout.getEditText());
        b snapchatDisposable = snapchatObservable.new a_2().b(new ProfileSnapchatTextListener(this));
        disposables.add(snapchatDisposable);

        TextInputLayout tiktokLayout = view.findViewById(R.id.tiktok);
        f.q.a.a<f.q.a.c.a> tiktokObservable = f.p.a.a.a(tiktokLayout.getEditText());
        b tiktokDisposable = tiktokObservable.new a_2().b(new ProfileTiktokTextListener(this));
        disposables.add(tiktokDisposable);


        TextInputLayout twitterLayout = view.findViewById(R.id.twitter);
        f.q.a.a<f.q.a.c.a> twitterObservable = f.p.a.a.a(twitterLayout.getEditText());
        b twitterDisposable = twitterObservable.new a_2().b(new ProfileTwitterTextListener(this));
        disposables.add(twitterDisposable);

        TextInputLayout youtubeLayout = view.findViewById(R.id.youtube);
        f.q.a.a<f.q.a.c.a> youtubeObservable = f.p.a.a.a(youtubeLayout.getEditText());
        b youtubeDisposable = youtubeObservable.new a_2().b(new ProfileYoutubeTextListener(this));
        disposables.add(youtubeDisposable);

        View content = view.findViewById(R.id.content);
        View loading = view.findViewById(R.id.loading);

        // Only six layouts get error display. The link fields have none, which matches the keys
        // read by showServerErrors.
        viewModel.errors.observe(getViewLifecycleOwner(), new ProfileFieldsObserver(locationLayout, nameLayout, usernameLayout, emailLayout, phoneLayout, bioLayout));
        // The loading observer is handed both the loading and content views to switch between.
        viewModel.loadState.observe(getViewLifecycleOwner(), new ProfileLoadingObserver(loading, content));
        viewModel.user.observe(getViewLifecycleOwner(), new ProfileUserObserver(
                this,
                locationLayout,
                nameLayout,
                usernameLayout,
                emailLayout,
                phoneLayout,
                bioLayout,
                facebookLayout,
                instagramLayout,
                linkedinLayout,
                snapchatLayout,
                tiktokLayout,
                twitterLayout,
                youtubeLayout
        ));

        // Each link field is shown or hidden by its own boolean resource; hidden fields keep their
        // text subscriptions.
        facebookLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_facebook) ? View.VISIBLE : View.GONE);
        instagramLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_instagram) ? View.VISIBLE : View.GONE);
        linkedinLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_linkedin) ? View.VISIBLE : View.GONE);
        snapchatLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_snapchat) ? View.VISIBLE : View.GONE);
        tiktokLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_tiktok) ? View.VISIBLE : View.GONE);
        twitterLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_twitter) ? View.VISIBLE : View.GONE);
        youtubeLayout.setVisibility(getResources().getBoolean(R.bool.profile_link_youtube) ? View.VISIBLE : View.GONE);

        EditText bio = bioLayout.getEditText();
        // Binds bio to viewModel.bio, which is still null on the first view unless something set
        // it before.
        TextInputHelper.bindText(bio, viewModel.bio, null);

        if (getResources().getBoolean(R.bool.autocomplete_enabled)) {
            AutocompleteHelper.setupMentionAutocomplete(requireContext(), bio);
            AutocompleteHelper.setupHashtagAutocomplete(requireContext(), bio);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, the path of the cropped image is stored in photoPath, and showPhoto is
        // then called. showPhoto gives that path priority over the user's own photo.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                CropImage.ActivityResult cropResult = null;

                if (data != null) {
                    cropResult = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                }

                Uri resultUri = cropResult.b;

                viewModel.photoPath = resultUri.getPath();

                showPhoto();
            }
        } else if (requestCode == 60604) {
            // Result of the places autocomplete screen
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
    public void onResume() {
        super.onResume();

        // A user already held in the view model (for example, one kept through rotation) or a load
        // already marked LOADING skips the request. Any other state with no user, such as after a
        // load ended without a user, starts a new one on each resume.
        LoadState state = viewModel.loadState.getValue();
        User user = viewModel.user.getValue();

        if (user == null && state != LoadState.LOADING) {
            // Set before the call starts, so a second onResume during the request sees LOADING and
            // does not start another. setValue is valid here because onResume runs on the main
            // thread.
            viewModel.loadState.setValue(LoadState.LOADING);

            ApiService service = MainApplication.retrofit.a(ApiService.class);
            service.getProfile().F(new UserLoadCallback(this));
        }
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
     * Same parsing as for clips, with eight keys and no link keys. A missing "errors" object or an
     * empty array for a listed key throws JSONException, and absent keys are skipped. For example,
     * {"errors":{"email":["Taken"]}} posts {email: "Taken"}. The trailing comma in the array
     * initializer is valid Java.
     */
    static public void showServerErrors(EditProfileFragment fragment, JSONObject json) throws JSONException {
        JSONObject errors = json.getJSONObject("errors");
        HashMap<String, String> fields = new HashMap<>();

        for (String key : new String[]{
                "username",
                "bio",
                "name",
                "email",
                "phone",
                "location",
                "latitude",
                "longitude",
        }) {
            JSONArray e = errors.optJSONArray(key);

            if (e != null) {
                fields.put(key, e.getString(INITIAL_INDEX));
            }
        }

        fragment.viewModel.errors.postValue(fields);
    }

    /**
     * Returns the first link whose type equals the given type, or null for a null list or no
     * match. TextUtils.equals treats two nulls as equal, so a null type matches a link whose type
     * is null.
     */
    public static User.UserLink findLink(String type, List<User.UserLink> links) {
        if (links != null) {
            for (User.UserLink link : links) {
                if (TextUtils.equals(link.type, type)) {
                    return link;
                }
            }
        }

        return null;
    }

    /**
     * Picks the image by precedence: a non-empty local photoPath first, then a non-empty
     * user.photo, else the no_image placeholder. TextUtils.isEmpty treats null and "" alike, so a
     * user with no photo falls through to the placeholder.
     */
    public final void showPhoto() {
        User user = viewModel.user.getValue();
        SimpleDraweeView photo = getView().findViewById(R.id.photo);

        if (!TextUtils.isEmpty(viewModel.photoPath)) {
            photo.setImageURI(Uri.fromFile(new File(viewModel.photoPath)));
        } else if (user != null && !TextUtils.isEmpty(user.photo)) {
            photo.setImageURI(user.photo);
        } else {
            photo.setActualImageResource(R.drawable.no_image);
        }
    }

    /**
     * Fields are public and mutable and survive view recreation. The three LiveData hold field
     * errors, load state and the loaded user.
     */
    public static class EditProfileViewModel extends ViewModel {
        public String name;
        public String username;
        public String bio;
        public String email;
        public String phone;
        public String location;
        public Double latitude;
        public Double longitude;
        public String facebook;
        public String instagram;
        public String linkedin;
        public String snapchat;
        public String tiktok;
        public String twitter;
        public String youtube;
        /**
         * Set only from the crop result; while it is non-empty, showPhoto shows this file instead
         * of the user's stored photo.
         */
        public String photoPath;

        public final MutableLiveData<Map<String, String>> errors = new MutableLiveData<>();
        public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
        /**
         * A null value here means not yet loaded, which is the condition onResume checks before
         * starting a request.
         */
        public final MutableLiveData<User> user = new MutableLiveData<>();
    }
}
