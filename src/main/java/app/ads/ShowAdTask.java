/*
 * Calls f() on the wrapped l_2 object only when its a() returns true; otherwise running the task
 * does nothing.
 */
package app.ads;

import f.n.b.d.a.l_2;

public final class ShowAdTask implements Runnable {
    public final l_2 interstitialAd;

    public ShowAdTask(l_2 interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (interstitialAd.a()) {
            interstitialAd.f();
        }
    }
}
