// Stand-in for RxBinding's TextViewTextChangeEvent under its shrunk name f.q.a.c.a.
package f.q.a.c;

public final class a {
    /** The whole text after the change. */
    public final String text;

    public a(String text) {
        this.text = text;
    }
}
