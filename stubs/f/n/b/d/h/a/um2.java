// Stand-in for the Google Mobile Ads SDK's internal ad request um2; it carries nothing here.
package f.n.b.d.h.a;

public class um2 {
    public um2(xm2 params) {
    }
}
