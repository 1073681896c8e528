// Stand-in for the Google Mobile Ads SDK's AdRequest (shrunk name f.n.b.d.a.e_2); it carries nothing here.
package f.n.b.d.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
