// Stand-in for the Google Mobile Ads SDK's InterstitialAd (shrunk name f.n.b.d.a.l_2).
package f.n.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial whose load finishes on the main thread; showing it ends with the user closing it.
 */
public class l_2 {
    public int shows;
    private c_2 listener;
    private boolean loaded;

    public l_2(Context context) {
    }

    /** setAdUnitId: no ad is fetched here. */
    public void d(String unit) {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads, then reports B(). */
    public void b(e_2 request) {
        loaded = false;
        // Always succeeds here, whereas the SDK fetches over the network and may report a failure
        // instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.B();
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which the user then closes: reports l(). */
    public void f() {
        shows++;
        loaded = false;
        listener.l();
    }
}
