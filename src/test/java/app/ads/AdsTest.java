/*
 * Robolectric tests of the ad factories for the custom and admob networks, and of the native ad
 * list. Each case builds a minimal Advertisement and checks the view or loader produced for it.
 * Clicks are checked by reading the next activity started on the shadowed host. Pending work is
 * run by idling the main looper between steps, and every unknown network yields null.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorsaro.android.R;
import com.dorsaro.android.activities.InterstitialAdActivity;
import com.dorsaro.android.data.models.Advertisement;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.nativead.NativeAdmobView;
import app.core.client.state.LoadState;
import f.n.b.d.a.f_2;
import f.n.b.d.a.h_2;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdsTest {
    private static final String LINK = "https://example.com/offer";
    /**
     * A real, set-up activity is used as the context, so view factories can inflate and start
     * activities that the shadow records.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Every test ad shares unit unit-7 and LINK, so later assertions can compare against them.
     */
    private static Advertisement ad(String network, String image) {
        Advertisement ad = new Advertisement();
        ad.network = network;
        ad.unit = "unit-7";
        ad.image = image;
        ad.link = LINK;
        return ad;
    }

    /**
     * Runs all tasks queued on the main looper, letting posted loads and callbacks complete before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the decoded bytes to the activity's cache directory and returns the path, so the
     * custom banner loads a real file.
     */
    private String file(String name, String base64) throws Exception {
        File file = new File(host.getCacheDir(), name);
        Files.write(file.toPath(), Base64.decode(base64, Base64.DEFAULT));
        return file.getPath();
    }

    private static void assertOpensLink(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(LINK, intent.getDataString());
    }

    @Test
    public void banners() throws Exception {
        String png = file("ad.png", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        String gif = file("ad.gif", "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");
        for (String image : new String[]{png, gif}) {
            ImageView view = (ImageView) new AdViewFactory(ad("custom", image)).createView(host);
            // 640x100 pixels at xhdpi is 320x50 dp, and it must hold for both image formats.
            assertEquals("640x100", view.getLayoutParams().width + "x" + view.getLayoutParams().height);
            // Images load off the main thread, so this polls up to 100 times, idling and sleeping
            // 50 ms each time: at most about 5 seconds.
            for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
                idle();
                Thread.sleep(50);
            }
            // Reference equality with gif is enough here because the loop variable is the same
            // String object, so it picks the expected drawable class.
            assertTrue((image == gif ? GifDrawable.class : BitmapDrawable.class).isInstance(view.getDrawable()));
            view.performClick();
            assertOpensLink(shadowOf(host).getNextStartedActivity());
        }
        // The admob network yields an h_2 whose unit, size and request fields are checked
        // directly.
        h_2 banner = (h_2) new AdViewFactory(ad("admob", null)).createView(host);
        assertEquals("unit-7", banner.unit);
        assertSame(f_2.f_4, banner.size);
        assertNotNull(banner.request);
        // Any network other than custom or admob gives null from both factories.
        assertNull(new AdViewFactory(ad("other", null)).createView(host));
        assertNull(new AdLoaderFactory(ad("other", null)).createLoader(host));
    }

    @Test
    public void interstitials() {
        // The image value is passed through unread, so a bare file name is enough to check the
        // intent extra.
        new AdLoaderFactory(ad("custom", "ad.png")).createLoader(host).run();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(InterstitialAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ad.png", started.getStringExtra("image"));
        // The interstitial activity is built from the very intent the loader started, so it sees
        // the same extras.
        InterstitialAdActivity activity = Robolectric.buildActivity(InterstitialAdActivity.class, started).setup().get();
        activity.findViewById(R.id.image).performClick();
        assertOpensLink(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());

        ShowAdTask task = (ShowAdTask) new AdLoaderFactory(ad("admob", null)).createLoader(host);
        task.run();
        // A run before the looper is idled shows nothing; after idling, a second run shows exactly
        // once.
        assertEquals(0, task.interstitialAd.shows);
        idle();
        task.run();
        assertEquals(1, task.interstitialAd.shows);
        // a() reads false right after the show and true only after another idle.
        assertFalse(task.interstitialAd.a());
        idle();
        assertTrue(task.interstitialAd.a());
    }

    private static String text(View view, int id) {
        TextView text = view.findViewById(id);
        // Returns null for a view that is not visible, so one assertion covers both hidden and
        // filled fields.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    @Test
    public void nativeAds() {
        LayoutInflater inflater = LayoutInflater.from(host);
        // The final argument asks for two native ads.
        NativeAdmobView ads = new NativeAdmobView(ad("admob", null), host, 2);
        // No view is produced before loading finishes; the idle below completes the load and sets
        // LOADED.
        assertNull(ads.createView(inflater, null));
        idle();
        assertEquals(LoadState.LOADED, ads.state.getValue());
        View partial = ads.createView(inflater, null);
        assertEquals("Headline 2", text(partial, R.id.headline));
        // The first view lacks these optional parts, and each must be GONE rather than left empty.
        for (int id : new int[]{R.id.advertiser, R.id.icon, R.id.media, R.id.stars, R.id.store}) {
            assertEquals(View.GONE, partial.findViewById(id).getVisibility());
        }
        // The second view carries every optional part and binds items.get(0) into the native ad
        // view.
        View full = ads.createView(inflater, null);
        assertEquals("Advertiser 1", text(full, R.id.advertiser));
        assertEquals("Play Store", text(full, R.id.store));
        assertNotNull(((ImageView) full.findViewById(R.id.icon)).getDrawable());
        assertNotNull(((MediaView) full.findViewById(R.id.media)).content);
        assertEquals(4.5f, ((RatingBar) full.findViewById(R.id.stars)).getRating(), 0);
        assertSame(ads.items.get(0), ((UnifiedNativeAdView) full).nativeAd);
        // A third view repeats the first view's headline.
        assertEquals("Headline 2", text(ads.createView(inflater, null), R.id.headline));

        // Asking for zero ads ends in ERROR and yields no view.
        NativeAdmobView none = new NativeAdmobView(ad("admob", null), host, 0);
        idle();
        assertEquals(LoadState.ERROR, none.state.getValue());
        assertNull(none.createView(inflater, null));
    }
}
