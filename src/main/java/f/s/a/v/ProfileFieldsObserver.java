/*
 * Applies a map from field name to error message onto the six profile text inputs. Each new map
 * replaces every error shown before.
 */
package f.s.a.v;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

/** Shows each server error on its field of the profile editor and clears the others. */
public class ProfileFieldsObserver implements Observer<Map<String, String>> {
    private final TextInputLayout location, name, username, email, phone, bio;

    public ProfileFieldsObserver(TextInputLayout location, TextInputLayout name, TextInputLayout username,
            TextInputLayout email, TextInputLayout phone, TextInputLayout bio) {
        this.location = location;
        this.name = name;
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.bio = bio;
    }

    @Override
    public void onChanged(Map<String, String> errors) {
        // A key missing from the map gives null, and setError(null) removes that input's error;
        // keys other than these six are ignored. For example {email=taken} marks only email and
        // clears the other five. The map itself must not be null.
        location.setError(errors.get("location"));
        name.setError(errors.get("name"));
        username.setError(errors.get("username"));
        email.setError(errors.get("email"));
        phone.setError(errors.get("phone"));
        bio.setError(errors.get("bio"));
    }
}
