package com.dorsaro.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorsaro.android.R;
import com.dorsaro.android.activities.MainActivity;
import com.dorsaro.android.data.models.Clip;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.EditRoutes;
import okhttp3.HttpUrl;

import org.junit.Before;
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

    @Before
    public void setUp() throws Exception {
        Backend.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void open(int id) throws InterruptedException {
        Clip clip = new Clip();
        clip.id = id;
        clip.description = "First";
        clip.language = "hi";
        clip._private = true;
        clip.location = "Delhi";
        clip.longitude = 77.2;
        Bundle args = new Bundle();
        args.putParcelable("clip", clip);
        fragment = new EditClipFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
        await(() -> fragment.getView() != null);
    }

    private <T extends View> T view(int id) {
        return fragment.requireView().findViewById(id);
    }

    private EditText text(int id) {
        return ((TextInputLayout) view(id)).getEditText();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsClipAndSavesEdits() throws Exception {
        open(11);
        assertEquals("First", text(R.id.description).getText().toString());
        assertEquals(1, ((Spinner) view(R.id.language)).getSelectedItemPosition());
        assertTrue(((SwitchCompat) view(R.id.private2)).isChecked());
        assertEquals("Delhi", text(R.id.location).getText().toString());

        text(R.id.description).setText("Second");
        ((SwitchCompat) view(R.id.comments)).setChecked(true);
        view(R.id.header_more).performClick();
        await(() -> !fragment.isAdded());
        Clip saved = EditRoutes.clips.get(11);
        assertEquals("Second", saved.description);
        assertEquals("hi", saved.language);
        assertTrue(saved._private && saved.comments);
        assertEquals(77.2, saved.longitude, 0);
    }

    @Test
    public void invalidLanguageShowsServerError() throws Exception {
        open(12);
        fragment.viewModel.language = "xx";
        view(R.id.header_more).performClick();
        TextView language = ((Spinner) view(R.id.language)).getSelectedView().findViewById(android.R.id.text1);
        await(() -> language.getError() != null);
        assertEquals("The selected language is invalid.", language.getError().toString());
        assertNull(EditRoutes.clips.get(12));
    }

    @Test
    public void pickedPlaceSetsLocation() throws Exception {
        open(13);
        view(R.id.location).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("", text(R.id.location).getText().toString());
        assertNull(fragment.viewModel.latitude);

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, started).setup().get();
        picker.name.setText("Paris");
        picker.latitude.setText("48.85");
        picker.longitude.setText("2.35");
        picker.ok.performClick();
        shadowOf(activity).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paris", text(R.id.location).getText().toString());
        assertEquals(48.85, fragment.viewModel.latitude, 0);
        assertEquals(2.35, fragment.viewModel.longitude, 0);
    }

    @Test
    public void mentionOffersMatchingUsers() throws Exception {
        open(14);
        EditText description = text(R.id.description);
        description.getText().append(" @user2");
        await(() -> ShadowListPopupWindow.getLatestListPopupWindow() != null
                && ShadowListPopupWindow.getLatestListPopupWindow().isShowing());
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        assertEquals("@user2", popup.getListView().getAdapter().getItem(0));
        popup.performItemClick(1);
        assertEquals("First @user20 ", description.getText().toString());
        assertFalse(popup.isShowing());
    }
}
