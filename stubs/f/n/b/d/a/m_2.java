// Stand-in for the Google Mobile Ads SDK's AdError (shrunk name f.n.b.d.a.m_2).
package f.n.b.d.a;

public class m_2 {
}
