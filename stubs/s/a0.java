// Stand-in for Retrofit's Response under its shrunk name s.a0.
package s;

import o.j0;
import o.k0;

public final class a0<T> {
    /** The raw reply; its field i is the HTTP status. */
    public final j0 a;
    /** The parsed body of a successful reply, else null. */
    public final T b;
    /** The body of an unsuccessful reply, else null. */
    public final k0 c;

    public a0(j0 raw, T body, k0 errorBody) {
        this.a = raw;
        this.b = body;
        this.c = errorBody;
    }

    /** Whether the status is 2xx. */
    public boolean a() {
        return a.i >= 200 && a.i < 300;
    }
}
