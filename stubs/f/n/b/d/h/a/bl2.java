// Stand-in for the Google Mobile Ads SDK's internal native ad loader builder bl2, also the loader it builds.
package f.n.b.d.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f.n.b.d.a.m_2;
import f.n.b.d.a.u.i_2;

public class bl2 {
    private d5 ads;
    private oj2 events;

    public void w3(d5 ads) throws RemoteException {
        this.ads = ads;
    }

    public void e3(oj2 events) throws RemoteException {
        this.events = events;
    }

    public bl2 h7() throws RemoteException {
        return this;
    }

    /** Hands count ads to the ad listener and reports B(), or t(no fill) when count is 0. */
    public void n1(um2 request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int n = 1; n <= count; n++) {
                ads.a.a(new i_2(n));
            }
            if (count > 0) {
                events.a.B();
            } else {
                events.a.t(new m_2());
            }
        });
    }
}
