// Stand-in for Room's TableInfo under its shrunk name d.a0.p.d_2.
package d.a0.p;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A table as declared or as found in a database; equal when they match. */
public record d_2(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_3> indices) {
    /** Reads the table's columns (PRAGMA table_info); the app has no foreign keys or indices. */
    public static d_2 a(d.c0.a.b db, String table) {
        Map<String, a> columns = new HashMap<>();
        try (Cursor c = ((d.c0.a.f.a) db).a.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[]{table})) {
            while (c.moveToNext()) {
                // Room also reads dflt_value; here the default stays null.
                columns.put(c.getString(0), new a(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3), null, 2));
            }
        }
        return new d_2(table, columns, Set.of(), Set.of());
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }

    /** A column; equal by name, nullness, key position and type affinity (not default). */
    public record a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        @Override
        public boolean equals(Object o) {
            return o instanceof a c && name.equals(c.name) && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition
                    && affinity(type) == affinity(c.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition, affinity(type));
        }

        /** SQLite's rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 other. */
        private static int affinity(String type) {
            // A null type throws here; Room gives it BLOB.
            String t = type.toUpperCase(Locale.US);
            return t.contains("INT") ? 3 : t.matches(".*(CHAR|CLOB|TEXT).*") ? 2 : t.contains("BLOB") ? 5
                    : t.matches(".*(REAL|FLOA|DOUB).*") ? 4 : 1;
        }
    }

    /** A foreign key; the app declares none. */
    public static class b {
    }

    /** An index; the app declares none. */
    public static class d_3 {
    }
}
