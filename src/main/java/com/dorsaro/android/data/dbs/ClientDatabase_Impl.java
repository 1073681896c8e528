/*
 * Builds the database's open helper from callbacks that create or drop the drafts table, record an
 * identity hash, pass the opened connection to the entries of h, and check the on-disk drafts
 * schema against an expected column map. f wraps these callbacks with the configuration's context
 * and name. getDraftDao hands out one shared DAO, and e lists drafts as the only table.
 */
package com.dorsaro.android.data.dbs;

import android.content.Context;

import app.feeds.data.local.drafts.DraftDao;
import app.feeds.data.local.drafts.DraftDaoImpl;
import d.a0.g_2;
import d.a0.h_2;
import d.a0.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ClientDatabase_Impl extends  ClientDatabase  {
    /**
     * Marked volatile so the unlocked read in getDraftDao sees a fully published instance; it is
     * written only inside the synchronized block.
     */
    public volatile DraftDao draftDao;

    @Override // d.a0.h_2
    public d.c0.a.c_2 f(d.a0.a configuration) {
        i_2 openHelper = new i_2(configuration, new i_2.a(2) {
            // Creation callback: drafts gets an autoincrement id, and id, is_private and
            // has_comments are its only NOT NULL columns, so every other column accepts NULL.
            @Override // d.a0.i_2.a
            public void a(d.c0.a.b db) {
                ((d.c0.a.f.a) db).a.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video` TEXT, `screenshot` TEXT, `preview` TEXT, `description` TEXT, `language` TEXT, `is_private` INTEGER NOT NULL, `has_comments` INTEGER NOT NULL, `location` TEXT, `latitude` REAL, `longitude` REAL, `song_id` INTEGER)");
                // The master table is created if absent, and its row with id 42 is overwritten
                // with the identity literal; the same literal is the first string argument to the
                // helper constructor, so keep the two in step.
                d.c0.a.f.a database = (d.c0.a.f.a) db;
                database.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d37b3e478f481299186284c0e272218')");
            }

            // Drop callback: removes drafts with all its rows, then walks h only to require each
            // entry to be non-null, throwing NullPointerException on a null entry; a null h skips
            // the walk.
            @Override // d.a0.i_2.a
            public void b(d.c0.a.b db) {
                ((d.c0.a.f.a) db).a.execSQL("DROP TABLE IF EXISTS `drafts`");
                List<h_2.b> list = ClientDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ClientDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Makes the same non-null walk over h as the drop callback, without touching the
            // schema.
            @Override // d.a0.i_2.a
            public void c(d.c0.a.b db) {
                List<h_2.b> list = ClientDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ClientDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Open callback: stores the connection in a_4 first, then calls i(db), then calls
            // a(db) on each entry of h in list order; a null h skips that last step.
            @Override // d.a0.i_2.a
            public void d(d.c0.a.b db) {
                ClientDatabase_Impl.this.a_4 = db;
                ClientDatabase_Impl.this.i(db);
                List<h_2.b> list = ClientDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ClientDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override // d.a0.i_2.a
            public void e(d.c0.a.b db) {
            }

            @Override // d.a0.i_2.a
            public void f(d.c0.a.b db) {
                d.a0.p.b.a(db);
            }

            // Checks that the drafts table on disk matches the expected schema.
            @Override // d.a0.i_2.a
            public i_2.b g(d.c0.a.b db) {
                // There are twelve expected columns, matching the CREATE statement; each entry's
                // boolean is true exactly for the NOT NULL columns id, is_private and
                // has_comments, and the number after it is 1 only for id, the primary key.
                HashMap<String, d.a0.p.d_2.a> hashMap = new HashMap<>(12);
                hashMap.put("id", new d.a0.p.d_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("video", new d.a0.p.d_2.a("video", "TEXT", false, 0, null, 1));
                hashMap.put("screenshot", new d.a0.p.d_2.a("screenshot", "TEXT", false, 0, null, 1));
                hashMap.put("preview", new d.a0.p.d_2.a("preview", "TEXT", false, 0, null, 1));
                hashMap.put("description", new d.a0.p.d_2.a("description", "TEXT", false, 0, null, 1));
                hashMap.put("language", new d.a0.p.d_2.a("language", "TEXT", false, 0, null, 1));
                hashMap.put("is_private", new d.a0.p.d_2.a("is_private", "INTEGER", true, 0, null, 1));
                hashMap.put("has_comments", new d.a0.p.d_2.a("has_comments", "INTEGER", true, 0, null, 1));
                hashMap.put("location", new d.a0.p.d_2.a("location", "TEXT", false, 0, null, 1));
                hashMap.put("latitude", new d.a0.p.d_2.a("latitude", "REAL", false, 0, null, 1));
                hashMap.put("longitude", new d.a0.p.d_2.a("longitude", "REAL", false, 0, null, 1));
                hashMap.put("song_id", new d.a0.p.d_2.a("song_id", "INTEGER", false, 0, null, 1));
                HashSet<d.a0.p.d_2.b> hashSet = new HashSet<>(0);
                d.a0.p.d_2 expected = new d.a0.p.d_2("drafts", hashMap, hashSet, new HashSet<d.a0.p.d_2.d_3>(0));
                // found is read from the live connection; any difference returns false with both
                // descriptions in the message, and a match returns true with no message.
                d.a0.p.d_2 found = d.a0.p.d_2.a(db, "drafts");
                if (!expected.equals(found)) {
                    return new i_2.b(false, "drafts(com.dorsaro.android.data.entities.Draft).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new i_2.b(true, null);
            }
        }, "0d37b3e478f481299186284c0e272218", "e9fab5acb4b2cee1fa0d7e83709d2362");
        // A null context throws IllegalArgumentException before configuration.a is called.
        Context context = configuration.b;
        String name = configuration.c;
        if (context != null) {
            return configuration.a.a(new d.c0.a.c_2.b(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // d.a0.h_2
    public g_2 e() {
        // drafts is the only table passed, and the other two arguments are empty maps.
        return new g_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "drafts");
    }

    // Lazily creates the DAO once, guarded by double-checked locking.
    @Override // com.dorsaro.android.data.dbs.ClientDatabase
    public  DraftDao getDraftDao() {
        DraftDao draftDao2;
        // Fast path: once the field is set, it is returned without taking the lock.
        if (this.draftDao != null) {
            return this.draftDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that two threads racing past the first check still
            // create only one DraftDaoImpl.
            if (this.draftDao == null) {
                this.draftDao = new DraftDaoImpl(this);
            }
            draftDao2 = this.draftDao;
        }
        return draftDao2;
    }
}
