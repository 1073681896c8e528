// Stand-in for the Google Mobile Ads SDK's internal request converter vj2.
package f.n.b.d.h.a;

import android.content.Context;

public class vj2 {
    /** The request as sent to the loader; here the request itself. */
    public static um2 a(Context context, um2 request) {
        return request;
    }
}
