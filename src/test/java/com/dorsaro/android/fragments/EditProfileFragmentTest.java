/*
 * Tests the profile editing screen that MainActivity shows at start, against the local backend
 * server. Each test starts the activity and waits for the content view to become visible, then
 * edits fields and saves with the header's more button. Saved data is read back from
 * EditRoutes.profile, the profile the server kept from its last accepted update. A rejected save
 * must leave the activity open with the server's message on the field, and a cropped photo must be
 * shown and uploaded.
 */
package com.dorsaro.android.fragments;

import static com.dorsaro.android.fragments.EditClipFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dorsaro.android.R;
import com.dorsaro.android.activities.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import backend.EditRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = EditClipFragmentTest.start();
        // Once the content view is visible, the tests expect the loading view gone and the fields
        // filled from EditRoutes.profile.
        await(() -> activity.findViewById(R.id.content).getVisibility() == View.VISIBLE);
    }

    private TextView text(int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    @Test
    public void showsProfileAndSavesEdits() throws Exception {
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(EditRoutes.profile.username, text(R.id.username).getText().toString());
        // findLink picks the profile's link of the given type, here one of the links seeded in
        // EditRoutes.
        assertEquals(EditProfileFragment.findLink("facebook", EditRoutes.profile.links).url, text(R.id.facebook).getText().toString());

        text(R.id.name).setText("Ada King");
        text(R.id.youtube).setText("https://youtube.com/ada");
        activity.findViewById(R.id.header_more).performClick();
        // The activity finishing marks a successful save; only then is the server's copy read.
        await(activity::isFinishing);
        assertEquals("Ada King", EditRoutes.profile.name);
        // EditRoutes builds links from parts named links[type] and skips empty ones, so the new
        // link must have been sent that way.
        assertEquals("https://youtube.com/ada", EditProfileFragment.findLink("youtube", EditRoutes.profile.links).url);
    }

    @Test
    public void emptyUsernameShowsServerError() throws Exception {
        // EditRoutes answers an empty username with a 422 naming that field; the message is
        // expected on the field's layout, with the activity kept open.
        text(R.id.username).setText("");
        activity.findViewById(R.id.header_more).performClick();
        TextInputLayout username = activity.findViewById(R.id.username);
        await(() -> username.getError() != null);
        assertEquals("The username field is required.", username.getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void croppedPhotoIsShownAndSent() throws Exception {
        // Clicking the photo starts the cropper for a result; the test answers it directly with a
        // crop result for an empty file in the cache.
        activity.findViewById(R.id.photo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "cropped-test.jpg");
        file.createNewFile();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent()
                .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file))));
        SimpleDraweeView photo = activity.findViewById(R.id.photo);
        // The controller's text is expected to name the file URI, which shows the photo was set
        // from the crop result.
        assertTrue(photo.getController().toString().contains("uri=" + Uri.fromFile(file) + ","));

        activity.findViewById(R.id.header_more).performClick();
        // EditRoutes serves an uploaded file at /photos/ plus its file name and saves that address
        // as the photo, so the name marks the upload.
        await(() -> EditRoutes.profile.photo != null && EditRoutes.profile.photo.endsWith("/photos/cropped-test.jpg"));
    }
}
