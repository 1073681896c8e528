// Stand-in for the Google Mobile Ads SDK's AdSize (shrunk name f.n.b.d.a.f_2).
package f.n.b.d.a;

public class f_2 {
    /** The 320x50 banner. */
    public static final f_2 f_4 = new f_2();
}
