// Stand-in for the Google Mobile Ads SDK's internal client registry nk2.
package f.n.b.d.h.a;

public class nk2 {
    public static final nk2 j = new nk2();
    public final ck2 b = new ck2();
}
