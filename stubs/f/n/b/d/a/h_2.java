// Stand-in for the Google Mobile Ads SDK's AdView banner (f.n.b.d.a.h_2): keeps size, unit and request.
package f.n.b.d.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public f_2 size;
    public String unit;
    public e_2 request;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String unit) {
        this.unit = unit;
    }

    /**
     * Only stores the request, whereas the SDK's AdView loadAd fetches and shows an ad.
     */
    public void a(e_2 request) {
        this.request = request;
    }
}
