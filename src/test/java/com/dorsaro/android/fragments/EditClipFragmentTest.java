/*
 * Tests EditClipFragment against the local backend server. open starts MainActivity, adds the
 * fragment with a Clip argument to the container and waits for its view. The header's more button
 * saves, after which EditRoutes holds what the server accepted. The tests cover showing and saving
 * the clip, a server error for a bad language shown on the spinner, a picked place filling the
 * location, and a mention offering matching users; start and await are also used by the other test
 * classes.
 */
package com.dorsaro.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorsaro.android.R;
import com.dorsaro.android.activities.MainActivity;
import com.dorsaro.android.data.models.Clip;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.EditRoutes;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class EditClipFragmentTest {
    private MainActivity activity;
    private EditClipFragment fragment;
    /**
     * Read by open, so a test can change it before opening; each test gets a fresh instance, which
     * resets it to hi.
     */
    private String clipLanguage = "hi";

    private void open(int id) throws Exception {
        activity = start();
        Clip clip = new Clip();
        clip.id = id;
        clip.description = "First";
        clip.language = clipLanguage;
        clip.location = "Delhi";
        clip.longitude = 77.2;
        Bundle args = new Bundle();
        args.putParcelable("clip", clip);
        fragment = new EditClipFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
        // The transaction commits asynchronously; await runs the looper until the fragment's view
        // exists.
        await(() -> fragment.getView() != null);
    }

    private <T extends View> T view(int id) {
        return fragment.requireView().findViewById(id);
    }

    private EditText text(int id) {
        return ((TextInputLayout) view(id)).getEditText();
    }

    /** Starts the backend stand-in and the app's main activity. */
    static MainActivity start() throws IOException {
        // EditRoutes keeps saved clips and the profile in static fields, which last across tests
        // in the same process.
        Backend.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, for up to 5 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round gives 20 ms of looper time and 20 ms of real sleep: the sleep lets network
        // work finish, and the looper time delivers its results; the final assert fails the test
        // on timeout.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsClipAndSavesEdits() throws Exception {
        open(11);
        assertEquals("First", text(R.id.description).getText().toString());
        // Position 1 of the language spinner is expected to be hi, the clip's language.
        assertEquals(1, ((Spinner) view(R.id.language)).getSelectedItemPosition());

        text(R.id.description).setText("Second");
        // Toggles the comments option, which the save is expected to send as on.
        view(R.id.comments).performClick();
        view(R.id.header_more).performClick();
        // Saving ends with the fragment removed; the checks then read what EditRoutes stored for
        // clip 11.
        await(() -> !fragment.isAdded());
        Clip saved = EditRoutes.clips.get(11);
        assertEquals("Second", saved.description);
        assertEquals("hi", saved.language);
        assertTrue(saved.comments);
        // Longitude is never edited, so it must come through from the argument unchanged.
        assertEquals(77.2, saved.longitude, 0);
    }

    @Test
    public void invalidLanguageShowsServerError() throws Exception {
        // EditRoutes accepts only en, hi and es, so xx draws a 422 error naming the language
        // field.
        clipLanguage = "xx";
        open(12);
        view(R.id.header_more).performClick();
        // The error is expected on the spinner's selected item view, which is a TextView.
        TextView language = (TextView) ((Spinner) view(R.id.language)).getSelectedView();
        await(() -> language.getError() != null);
        assertEquals("The selected language is invalid.", language.getError().toString());
        // A rejected save stores nothing for the clip.
        assertNull(EditRoutes.clips.get(12));
    }

    @Test
    public void pickedPlaceSetsLocation() throws Exception {
        open(13);
        // The end icon starts the place picker for a result; the field is expected to be emptied
        // first.
        view(R.id.location).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("", text(R.id.location).getText().toString());

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The started intent is replayed into the picker, and receiveResult hands its result back
        // to the activity as the system would.
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, started).setup().get();
        picker.name.setText("Paris");
        picker.latitude.setText("48.85");
        picker.ok.performClick();
        shadowOf(activity).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Paris", text(R.id.location).getText().toString());
        // The latitude goes to the view model rather than to a visible field.
        assertEquals(48.85, fragment.viewModel.latitude, 0);
    }

    @Test
    public void mentionOffersMatchingUsers() throws Exception {
        open(14);
        // With q = user2, FeedRoutes' user filter keeps user2 and user20 to user24 in id order, so
        // item 1 is user20; the pick replaces the typed mention and adds a trailing space.
        text(R.id.description).getText().append(" @user2");
        await(() -> ShadowListPopupWindow.getLatestListPopupWindow() != null);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        assertEquals("First @user20 ", text(R.id.description).getText().toString());
    }
}
