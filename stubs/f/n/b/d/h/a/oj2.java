// Stand-in for the Google Mobile Ads SDK's internal ad listener wrapper oj2.
package f.n.b.d.h.a;

import f.n.b.d.a.c_2;

public class oj2 {
    final c_2 a;

    public oj2(c_2 listener) {
        this.a = listener;
    }
}
