/*
 * Builds a multipart profile update from the editor's view model when save is clicked, and handles
 * the reply in the same object, which is also the callback given to F. The photo part is added
 * only when a path was picked, each text field only when it is non-null, and each non-null social
 * link under its own bracketed key. On a reply where a() is true the editor closes through back
 * navigation. When a.i is 422 the body is parsed and handed to the fragment's error display. Every
 * other outcome changes nothing.
 */
package f.s.a.v;

import android.view.View;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.fragments.EditProfileFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import o.c0;
import o.i0;
import o.k0;
import s.a0;
import s.d_2;
import s.f_2;

/** Sends the edited profile, photo and links; goes back when saved, and shows a 422 reply's errors. */
public class ProfileSaveClickListener implements View.OnClickListener, f_2<k0> {
    private final EditProfileFragment fragment;

    public ProfileSaveClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditProfileFragment.EditProfileViewModel model = fragment.viewModel;
        c0.c_2 photo = null;
        if (model.photoPath != null) {
            File file = new File(model.photoPath);
            // The part is named photo and keeps the file's own name; its body is the file at the
            // stored path, with the type string image/jpeg.
            photo = c0.c_2.b("photo", file.getName(), i0.d(file, "image/jpeg"));
        }
        // Links go into a map so that only the links that are set are sent, each under the key
        // built by link().
        Map<String, i0> links = new HashMap<>();
        link(links, "facebook", model.facebook);
        link(links, "instagram", model.instagram);
        link(links, "linkedin", model.linkedin);
        link(links, "snapchat", model.snapchat);
        link(links, "tiktok", model.tiktok);
        link(links, "twitter", model.twitter);
        link(links, "youtube", model.youtube);
        // text() takes any object and sends its toString form, so latitude and longitude travel
        // the same way as the strings; every null argument becomes a null part.
        MainApplication.container.get(ApiService.class)
                .updateProfile(photo, text(model.username), text(model.bio), text(model.name), text(model.email),
                        text(model.phone), text(model.location), text(model.latitude), text(model.longitude), links)
                .F(this);
    }

    /** A text part; null leaves the part out. */
    private static i0 text(Object value) {
        return value == null ? null : i0.c(value.toString());
    }

    private static void link(Map<String, i0> links, String type, String url) {
        if (url != null) {
            // For example, type twitter with url @ann becomes the part links[twitter] = @ann. A
            // null url adds nothing, so that link is not sent at all.
            links.put("links[" + type + "]", i0.c(url));
        }
    }

    @Override
    public void b(d_2<k0> call, a0<k0> response) {
        if (response.a()) {
            fragment.requireActivity().onBackPressed();
        } else if (response.a.i == 422) {
            try {
                // The body is read once with string() and parsed as JSON; a body that is not valid
                // JSON ends in the catch below.
                EditProfileFragment.showServerErrors(fragment, new JSONObject(response.c.string()));
            } catch (JSONException ignored) {
                // no "errors" object to show
            }
        }
    }

    @Override
    public void a(d_2<k0> call, Throwable t) {
    }
}
