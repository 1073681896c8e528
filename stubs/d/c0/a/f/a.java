// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase under its shrunk name d.c0.a.f.a.
package d.c0.a.f;

import android.database.sqlite.SQLiteDatabase;

/** Wraps an open android.database.sqlite database. */
public class a implements d.c0.a.b {
    public final SQLiteDatabase a;

    public a(SQLiteDatabase db) {
        a = db;
    }
}
