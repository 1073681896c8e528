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
import com.dorsaro.android.data.models.User;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import backend.EditRoutes;
import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    private MainActivity activity;
    private EditProfileFragment fragment;

    @Before
    public void setUp() throws Exception {
        Backend.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (EditProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> view(R.id.content).getVisibility() == View.VISIBLE);
    }

    private <T extends View> T view(int id) {
        return fragment.requireView().findViewById(id);
    }

    private TextView text(int id) {
        return ((TextInputLayout) view(id)).getEditText();
    }

    @Test
    public void showsProfileAndSavesEdits() throws Exception {
        User shown = EditRoutes.profile;
        assertEquals(View.GONE, view(R.id.loading).getVisibility());
        assertEquals(shown.username, text(R.id.username).getText().toString());
        assertEquals(EditProfileFragment.findLink("facebook", shown.links).url, text(R.id.facebook).getText().toString());

        text(R.id.name).setText("Ada King");
        text(R.id.youtube).setText("https://youtube.com/ada");
        view(R.id.header_more).performClick();
        await(activity::isFinishing);
        assertEquals("Ada King", EditRoutes.profile.name);
        assertEquals("https://youtube.com/ada", EditProfileFragment.findLink("youtube", EditRoutes.profile.links).url);
    }

    @Test
    public void emptyUsernameShowsServerError() throws Exception {
        text(R.id.username).setText("");
        view(R.id.header_more).performClick();
        TextInputLayout username = view(R.id.username);
        await(() -> username.getError() != null);
        assertEquals("The username field is required.", username.getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void croppedPhotoIsShownAndSent() throws Exception {
        view(R.id.photo).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), started.getComponent().getClassName());

        File file = new File(activity.getCacheDir(), "cropped-test.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent()
                .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file))));
        assertTrue(((SimpleDraweeView) view(R.id.photo)).getController().toString().contains("uri=" + Uri.fromFile(file) + ","));

        view(R.id.header_more).performClick();
        await(() -> EditRoutes.profile.photo != null && EditRoutes.profile.photo.endsWith("/photos/cropped-test.jpg"));
    }
}
