// Stand-in for OkHttp's Response under its shrunk name o.j0: the status of a reply.
package o;

public final class j0 {
    /** The HTTP status code. */
    public final int i;

    public j0(int code) {
        this.i = code;
    }
}
