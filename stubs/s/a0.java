// Stand-in for Retrofit's Response under its shrunk name s.a0.
package s;

import o.j0;
import o.k0;

/** a: the raw reply (a.i is the HTTP status); b: the parsed body on success; c: the error body otherwise. */
public final class a0<T> {
    public final j0 a;
    public final T b;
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
