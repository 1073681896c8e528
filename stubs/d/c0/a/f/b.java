// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (its factory is b::new) under its shrunk name d.c0.a.f.b.
package d.c0.a.f;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the file with SQLiteOpenHelper, handing each step to the configuration's callback. */
public class b extends SQLiteOpenHelper implements d.c0.a.c_2 {
    private final d.c0.a.c_2.a callback;

    public b(d.c0.a.c_2.b config) {
        super(config.a(), config.b(), null, config.c().a);
        callback = config.c();
    }

    @Override
    public d.c0.a.b a() {
        return new d.c0.a.f.a(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.c(new d.c0.a.f.a(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.e(new d.c0.a.f.a(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.d(new d.c0.a.f.a(db));
    }
}
