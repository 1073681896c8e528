// Stand-in for Room's RoomOpenHelper (+ Delegate, ValidationResult) under its shrunk name d.a0.i_2.
package d.a0;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

/** Runs the delegate: tables made on a new file, remade on a version change; hash and schema checked on every open. */
public class i_2 extends d.c0.a.c_2.a {
    private final a delegate;
    private final List<String> hashes;

    public i_2(d.a0.a config, a delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
        hashes = Arrays.asList(identityHash, legacyHash);
    }

    @Override
    public void c(d.c0.a.b db) {
        // Unlike Room, no identity hash is written here.
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void e(d.c0.a.b db, int oldVersion, int newVersion) {
        // Always drops and remakes; Room tries migrations first.
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        delegate.e(db);
    }

    @Override
    public void d(d.c0.a.b db) {
        SQLiteDatabase sql = ((d.c0.a.f.a) db).a;
        if (DatabaseUtils.queryNumEntries(sql, "sqlite_master", "name = ?", new String[]{"room_master_table"}) > 0) {
            String found = DatabaseUtils.stringForQuery(sql, "SELECT identity_hash FROM room_master_table WHERE id = 42", null);
            if (!hashes.contains(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity: the schema changed, the version did not.");
            }
        }
        b result = delegate.g(db);
        if (!result.a()) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b());
        }
        delegate.d(db);
    }

    /** Generated: a create, b drop tables, c on create, d on open, e after, f before migration, g validate. */
    public abstract static class a {
        public final int a;

        public a(int version) {
            a = version;
        }

        public abstract void a(d.c0.a.b db);

        public abstract void b(d.c0.a.b db);

        public abstract void c(d.c0.a.b db);

        public abstract void d(d.c0.a.b db);

        public abstract void e(d.c0.a.b db);

        public abstract void f(d.c0.a.b db);

        public abstract b g(d.c0.a.b db);
    }

    /** Whether the schema is valid, else why not. */
    public record b(boolean a, String b) {
    }
}
