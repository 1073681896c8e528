// Stand-in for the Google Mobile Ads SDK's AdListener (f.n.b.d.a.c_2): l() closed, B() loaded, t() failed.
package f.n.b.d.a;

public abstract class c_2 {
    public void l() {
    }

    public void B() {
    }

    public void t(m_2 error) {
    }
}
