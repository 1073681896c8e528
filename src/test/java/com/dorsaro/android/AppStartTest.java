/*
 * Launches MainActivity against the local backend server and checks that its container holds
 * EditProfileFragment, that the first request sent after launch is for /api/profile, and that the
 * username field gets filled. It then prints each profile field's resource name and text.
 */
package com.dorsaro.android;

import static com.dorsaro.android.fragments.EditClipFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorsaro.android.activities.MainActivity;
import com.dorsaro.android.fragments.EditProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import okhttp3.HttpUrl;

/** The app's start, and the README's start command: prints what the profile screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launchShowsTheProfileFromTheBackend() throws Exception {
        Backend backend = Backend.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port());
        // The server and its request list last for the whole process, so counting earlier requests
        // lets the check find this launch's first request.
        int before = backend.requests.size();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EditProfileFragment);
        EditText username = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.username)).getEditText();
        // The profile arrives asynchronously; a filled username shows the reply has been applied.
        await(() -> username.length() > 0);
        assertEquals("/api/profile", backend.requests.get(before).getPath());
        for (int id : new int[]{R.id.name, R.id.username, R.id.email, R.id.phone, R.id.bio, R.id.location}) {
            com.google.android.material.textfield.TextInputLayout field = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + field.getEditText().getText());
        }
    }
}
