// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (shrunk name f.n.b.d.a.u.i_2).
package f.n.b.d.a.u;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import f.n.b.d.a.n_2;

/**
 * Stand-in ad number n; only odd-numbered ads have advertiser, icon, media, stars and store.
 */
public class i_2 {
    private final int n;
    private final boolean full;

    public i_2(int n) {
        this.n = n;
        this.full = n % 2 == 1;
    }

    public String a() {
        return full ? "Advertiser " + n : null;
    }

    public String b() {
        return "Body " + n;
    }

    public String c() {
        return "Install";
    }

    public String d() {
        return "Headline " + n;
    }

    public b e() {
        return full ? new b() : null;
    }

    public n_2 g() {
        return full ? new n_2() : null;
    }

    public Double i() {
        return full ? 4.5 : null;
    }

    public String j() {
        return full ? "Play Store" : null;
    }

    /** Receives each loaded ad. */
    public interface a {
        void a(i_2 ad);
    }

    /** An ad image. */
    public static class b {
        public Drawable a() {
            return new ColorDrawable(Color.GRAY);
        }
    }
}
