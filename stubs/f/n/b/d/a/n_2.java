// Stand-in for the Google Mobile Ads SDK's MediaContent (shrunk name f.n.b.d.a.n_2).
package f.n.b.d.a;

public class n_2 {
}
