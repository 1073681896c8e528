// Stand-in for Retrofit's Call under its shrunk name s.d_2.
package s;

public interface d_2<T> {
    /** Runs the call off the main thread and reports to the callback on the main thread. */
    void F(f_2<T> callback);
}
