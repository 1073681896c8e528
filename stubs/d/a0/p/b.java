// Stand-in for Room's DBUtil under its shrunk name d.a0.p.b.
package d.a0.p;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class b {
    /** Drops Room's FTS content sync triggers before a migration. */
    public static void a(d.c0.a.b db) {
        SQLiteDatabase sql = ((d.c0.a.f.a) db).a;
        List<String> triggers = new ArrayList<>();
        try (Cursor c = sql.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name GLOB ?",
                new String[]{"room_fts_content_sync_*"})) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            sql.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
