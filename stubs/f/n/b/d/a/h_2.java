// Stand-in for the Google Mobile Ads SDK's AdView banner (shrunk name f.n.b.d.a.h_2).
package f.n.b.d.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view that keeps its size, unit and request; no ad is fetched.
 */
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

    public void a(e_2 request) {
        this.request = request;
    }
}
