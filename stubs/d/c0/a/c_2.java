// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (+ Callback, Configuration, Factory), shrunk to d.c0.a.c_2.
package d.c0.a;

import android.content.Context;

/** Opens a database file, running its callback on create, version change and open. */
public interface c_2 {
    /** The writable database, opened on the first call. */
    d.c0.a.b a();

    /** Run by the helper: c on a new file, e on a version change, d on every open. */
    abstract class a {
        public final int a;

        public a(int version) {
            a = version;
        }

        public abstract void c(d.c0.a.b db);

        public abstract void e(d.c0.a.b db, int oldVersion, int newVersion);

        public abstract void d(d.c0.a.b db);
    }

    /** The file name (in the database folder) and callback; useNoBackup is ignored. */
    record b(Context a, String b, a c, boolean useNoBackup) {
    }

    /** Makes an open helper for a configuration. */
    interface c {
        c_2 a(b configuration);
    }
}
