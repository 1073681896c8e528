/*
 * Starts the local backend server and StickerPickerActivity, then waits for the sections to load
 * and checks that each one gets a pager page and a tab titled with its name. It then passes a list
 * of one section and expects the pager and tabs to shrink to one. Finally it clicks the second
 * item of the first page's grid and expects the activity to finish with RESULT_OK and an id extra.
 */
package app.listeners;

import static com.dorsaro.android.fragments.EditClipFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsaro.android.R;
import com.dorsaro.android.activities.StickerPickerActivity;
import com.dorsaro.android.data.models.StickerSection;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {
    @Test
    public void sectionsGivePagesAndTabsAndAPickedStickerIsReturned() throws Exception {
        // The server listens on the port of the app's server URL resource, so the app's requests
        // reach it; later starts in the same process return the running server.
        Backend.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port());
        StickerPickerActivity activity = Robolectric.buildActivity(StickerPickerActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.pager);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Sections arrive asynchronously; await runs the main looper until the adapter is set.
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Animals", tabs.getTabAt(1).getText().toString());

        StickerSection food = new StickerSection();
        food.id = 3;
        food.name = "Food";
        activity.sections.i(Collections.singletonList(food));
        // The checks here expect one page and one tab, titled from the given section's name.
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals(1, tabs.getTabCount());
        assertEquals("Food", tabs.getTabAt(0).getText().toString());

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; each page here is
        // itself a RecyclerView.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> pages.getChildCount() > 0 && ((RecyclerView) pages.getChildAt(0)).getChildCount() == 4);
        ((RecyclerView) pages.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(6, shadowOf(activity).getResultIntent().getIntExtra("id", 0));
    }
}
