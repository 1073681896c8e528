// Stand-in for the Google Mobile Ads SDK's AdListener (shrunk name f.n.b.d.a.c_2).
package f.n.b.d.a;

/**
 * Ad events; each does nothing unless overridden.
 */
public abstract class c_2 {
    /** The ad was closed. */
    public void l() {
    }

    /** The ad loaded. */
    public void B() {
    }

    /** The ad failed to load. */
    public void t(m_2 error) {
    }
}
