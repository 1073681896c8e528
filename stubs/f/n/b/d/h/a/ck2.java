// Stand-in for the Google Mobile Ads SDK's internal type ck2 (the ad client factory); it holds nothing.
package f.n.b.d.h.a;

public class ck2 {
}
