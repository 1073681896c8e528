// Stand-in for Room's DatabaseConfiguration under its shrunk name d.a0.a.
package d.a0;

import android.content.Context;

/** How to open a database: the open helper factory, the context and the file name. */
public class a {
    public final d.c0.a.c_2.c a;
    public final Context b;
    public final String c;

    public a(d.c0.a.c_2.c factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
