/*
 * Turns the two paging queries into lists of Draft objects, newest id first. Both public methods
 * build their SQL and pass it to one private helper, which opens the database, reads each row by
 * column position and closes the cursor when it is done.
 */
package app.feeds.data.local.drafts;

import android.database.Cursor;

import com.dorsaro.android.data.dbs.ClientDatabase;
import com.dorsaro.android.data.entities.Draft;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the drafts queries on the client database.
 */
public class DraftDaoImpl implements DraftDao {
    private final ClientDatabase db;

    public DraftDaoImpl(ClientDatabase db) {
        this.db = db;
    }

    @Override
    public List<Draft> getPagedDraftsAfter(Integer id, int count) {
        // This is keyset paging: pass the last id of the previous page to get the next older rows.
        // For example, id 50 with count 20 gives up to 20 rows with ids 49 and below.
        return query("SELECT * FROM drafts WHERE id < ? ORDER BY id DESC LIMIT ?", String.valueOf(id), String.valueOf(count));
    }

    @Override
    public List<Draft> getPagedDraftsFromStart(int count) {
        return query("SELECT * FROM drafts ORDER BY id DESC LIMIT ?", String.valueOf(count));
    }

    /**
     * Columns are read by index from SELECT *, so the mapping below depends on the drafts table
     * keeping this column order.
     */
    private List<Draft> query(String sql, String... args) {
        List<Draft> drafts = new ArrayList<>();
        try (Cursor c = ((d.c0.a.f.a) db.open()).a.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Draft draft = new Draft();
                draft.id = c.getInt(0);
                draft.video = c.getString(1);
                draft.screenshot = c.getString(2);
                draft.preview = c.getString(3);
                draft.description = c.getString(4);
                draft.language = c.getString(5);
                draft.isPrivate = c.getInt(6) != 0;
                draft.hasComments = c.getInt(7) != 0;
                draft.location = c.getString(8);
                // isNull is checked first so that a missing coordinate or song stays null instead
                // of reading as 0.
                draft.latitude = c.isNull(9) ? null : c.getDouble(9);
                draft.longitude = c.isNull(10) ? null : c.getDouble(10);
                draft.songId = c.isNull(11) ? null : c.getInt(11);
                drafts.add(draft);
            }
        }
        return drafts;
    }
}
