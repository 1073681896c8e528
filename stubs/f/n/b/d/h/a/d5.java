// Stand-in for the Google Mobile Ads SDK's internal native ad listener wrapper d5.
package f.n.b.d.h.a;

import f.n.b.d.a.u.i_2;

public class d5 {
    final i_2.a a;

    public d5(i_2.a listener) {
        this.a = listener;
    }
}
