// Stand-in for the Google Mobile Ads SDK's internal ad loader builder task ik2.
package f.n.b.d.h.a;

import android.content.Context;

public class ik2 {
    public ik2(ck2 factory, Context context, String unit, ja adapterCreator) {
    }

    public bl2 b(Context context, boolean remote) {
        return new bl2();
    }
}
