/*
 * Copies a loaded user into both the editor's input fields and its view model in one pass, so
 * fields and model start out equal. Plain fields come straight from the user. Each link field gets
 * the url of the user's link of that type, or nothing when there is none. Coordinates go only to
 * the model, since none of these inputs shows them. The photo is shown last, after the model is
 * filled.
 */
package f.s.a.v;

import androidx.lifecycle.Observer;

import com.dorsaro.android.data.models.User;
import com.dorsaro.android.fragments.EditProfileFragment;
import com.google.android.material.textfield.TextInputLayout;

/** Fills the profile editor's fields, links and view model from the loaded user, then shows the photo. */
public class ProfileUserObserver implements Observer<User> {
    private final EditProfileFragment fragment;
    private final TextInputLayout location, name, username, email, phone, bio;
    private final TextInputLayout facebook, instagram, linkedin, snapchat, tiktok, twitter, youtube;

    public ProfileUserObserver(EditProfileFragment fragment, TextInputLayout location, TextInputLayout name,
            TextInputLayout username, TextInputLayout email, TextInputLayout phone, TextInputLayout bio,
            TextInputLayout facebook, TextInputLayout instagram, TextInputLayout linkedin, TextInputLayout snapchat,
            TextInputLayout tiktok, TextInputLayout twitter, TextInputLayout youtube) {
        this.fragment = fragment;
        this.location = location;
        this.name = name;
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.bio = bio;
        this.facebook = facebook;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.snapchat = snapchat;
        this.tiktok = tiktok;
        this.twitter = twitter;
        this.youtube = youtube;
    }

    @Override
    public void onChanged(User user) {
        EditProfileFragment.EditProfileViewModel model = fragment.viewModel;
        // The coordinates are not tied to any input here, so they keep the loaded values until the
        // location clear listener sets them to null.
        model.latitude = user.latitude;
        model.longitude = user.longitude;
        // set() writes the value into the input first and only then does the model take it. The
        // model therefore ends up holding the loaded value even if a text listener reacts to the
        // setText.
        model.location = set(location, user.location);
        model.name = set(name, user.name);
        model.username = set(username, user.username);
        model.email = set(email, user.email);
        model.phone = set(phone, user.phone);
        model.bio = set(bio, user.bio);
        // When the user has no link of a type, the result is null: the input is emptied and the
        // model's link stays null, so the save listener sends no part for it.
        model.facebook = set(facebook, link("facebook", user));
        model.instagram = set(instagram, link("instagram", user));
        model.linkedin = set(linkedin, link("linkedin", user));
        model.snapchat = set(snapchat, link("snapchat", user));
        model.tiktok = set(tiktok, link("tiktok", user));
        model.twitter = set(twitter, link("twitter", user));
        model.youtube = set(youtube, link("youtube", user));
        fragment.showPhoto();
    }

    private static String link(String type, User user) {
        // findLink searches user.links by type; a null result means the user has no such link, and
        // it yields a null url.
        User.UserLink link = EditProfileFragment.findLink(type, user.links);
        return link == null ? null : link.url;
    }

    private static String set(TextInputLayout layout, String value) {
        // Assumes the layout wraps an EditText; setText(null) shows an empty field.
        layout.getEditText().setText(value);
        return value;
    }
}
