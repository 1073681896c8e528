// Stand-in for the Google Mobile Ads SDK's internal type ja (the mediation adapter creator); it holds nothing.
package f.n.b.d.h.a;

public class ja {
}
