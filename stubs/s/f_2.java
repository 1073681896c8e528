// Stand-in for Retrofit's Callback under its shrunk name s.f_2.
package s;

public interface f_2<T> {
    /** A reply arrived, whatever its status. */
    void b(d_2<T> call, a0<T> response);

    /** The call failed in transport or while its reply was read. */
    void a(d_2<T> call, Throwable t);
}
