/*
 * Tests the drafts feed over the app's own database, and Room's checks when a database file does
 * not match the expected schema. The paging test fills the drafts table by raw SQL and reads it
 * through the feed factory with inline fetching. The schema test prepares files with conflicting
 * tables, an old version, or a changed identity hash, and checks what opening each one does.
 */
package app.feeds;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.dbs.ClientDatabase;
import com.dorsaro.android.data.dbs.ClientDatabase_Impl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.client.state.LoadState;

/** The drafts feed over the app's database, and opening databases that don't match its schema. */
@RunWith(RobolectricTestRunner.class)
public class DraftFeedTest {
    @Test
    public void pagesNewestDraftsThenThoseBelowTheKey() {
        // The raw SQLite handle is taken from the container's database, so rows can be inserted
        // without going through any DAO.
        SQLiteDatabase db = ((d.c0.a.f.a) MainApplication.container.get(ClientDatabase.class).open()).a;
        for (int i = 1; i <= 5; i++) {
            // Inserts v1 to v5 with latitude i, so ids 1 to 5 follow insertion order and v5 is the
            // newest.
            db.execSQL("INSERT INTO drafts (video, is_private, has_comments, latitude) VALUES (?, 0, 1, ?)", new Object[]{"v" + i, i});
        }
        var factory = new DraftFeedDataSource.DraftFeedFactory();
        var live = new LivePagedListBuilder<>(factory,
                new PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).build()).setFetchExecutor(Runnable::run).build();
        // An observer is needed for the LiveData to become active and build the list.
        live.observeForever(list -> { });
        shadowOf(getMainLooper()).idle();
        var list = live.getValue();
        assertEquals("v5", list.get(0).video);
        assertEquals(Double.valueOf(5), list.get(0).latitude);
        list.loadAround(1);
        shadowOf(getMainLooper()).idle();
        // Two pages of two, newest first: 5,4 then 3,2, the page after the last key.
        assertEquals(Arrays.asList(5, 4, 3, 2), list.stream().map(d -> d.id).toList());
        assertEquals(LoadState.LOADED, factory.sourceLiveData.getValue().loadState.getValue());
    }

    @Test
    public void opensOnlyItsOwnSchema() {
        String otherDrafts = "CREATE TABLE drafts (id INTEGER PRIMARY KEY, video TEXT)";
        // A drafts table with other columns fails Room's validation, whose message lists the
        // expected and found table info.
        String message = assertThrows(IllegalStateException.class, database("other.db", otherDrafts)::open).getMessage();
        assertTrue(message, message.contains("Expected:\nTableInfo{name='drafts'") && message.contains("Found:\nTableInfo{name='drafts', columns={"));
        // An older version has its tables recreated.
        assertTrue(database("old.db", otherDrafts, "PRAGMA user_version = 1").getDraftDao().getPagedDraftsFromStart(3).isEmpty());
        // A database written by a build with another schema hash.
        MainApplication.container.get(ClientDatabase.class).open();
        message = assertThrows(IllegalStateException.class,
                database("client.db", "UPDATE room_master_table SET identity_hash = 'other'")::open).getMessage();
        assertTrue(message, message.startsWith("Room cannot verify the data integrity"));
    }

    private static ClientDatabase database(String name, String... setup) {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = context.openOrCreateDatabase(name, 0, null);
        for (String sql : setup) {
            db.execSQL(sql);
        }
        // The file is closed before Room opens it, so only Room's own connection is active.
        db.close();
        ClientDatabase client = new ClientDatabase_Impl();
        // Room opens the file lazily, so validation happens only when open() or a DAO call runs.
        client.init(new d.a0.a(d.c0.a.f.b::new, context, name));
        return client;
    }
}
