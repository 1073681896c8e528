// Stand-in for the Google Mobile Ads SDK's AdLoader (shrunk name f.n.b.d.a.d_2).
package f.n.b.d.a;

import android.content.Context;

import f.n.b.d.h.a.bl2;

public class d_2 {
    public final Context a;
    public final bl2 b;

    public d_2(Context context, bl2 loader) {
        this.a = context;
        this.b = loader;
    }
}
