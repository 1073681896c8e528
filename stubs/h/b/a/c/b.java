// Stand-in for RxJava's Disposable under its shrunk name h.b.a.c.b.
package h.b.a.c;

public interface b {
    /** Stops the subscription. */
    void dispose();
}
