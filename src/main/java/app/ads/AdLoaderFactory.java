/*
 * Turns an advertisement record into a Runnable that later shows a full-screen ad, choosing the
 * path by the record's network string. For "custom" the runnable starts an activity with the
 * record's image and link. For "admob" an l_2 object is prepared right away, given the record's
 * unit and a first request, and wrapped in a ShowAdTask. Any other network value gives null, so
 * callers must check the result before running it.
 */
package app.ads;

import android.content.Context;

import com.dorsaro.android.data.models.Advertisement;

import f.n.b.d.a.c_2;
import f.n.b.d.a.e_2;
import f.n.b.d.a.l_2;
import f.n.b.d.a.m_2;

public class AdLoaderFactory {
    public final Advertisement advertisement;

    public AdLoaderFactory(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public Runnable createLoader(Context context) {
        String network = this.advertisement.network;
        // The comparisons are case-sensitive, and a null network makes equals throw a
        // NullPointerException.
        if (!network.equals("custom")) {
            if (!network.equals("admob")) {
                return null;
            }
            final l_2 interstitialAd = new l_2(context);
            interstitialAd.d(this.advertisement.unit);
            interstitialAd.c(new c_2() {

                @Override // f.n.b.d.a.c_2
                public void l() {
                    // Request a fresh ad so the next show has one ready
                    e_2.a requestBuilder = new e_2.a();
                    interstitialAd.b(new e_2(requestBuilder));
                }

                @Override // f.n.b.d.a.c_2
                public void B() {
                }

                @Override // f.n.b.d.a.c_2
                public void t(m_2 error) {
                }
            });
            // The first request is sent when the loader is created rather than when the runnable
            // runs, and ShowAdTask calls f() only if a() returns true by then.
            e_2.a requestBuilder = new e_2.a();
            interstitialAd.b(new e_2(requestBuilder));
            return new ShowAdTask(interstitialAd);
        }
        return new InterstitialLaunchTask(this, context);
    }
}
