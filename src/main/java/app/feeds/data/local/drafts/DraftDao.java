package app.feeds.data.local.drafts;

import com.dorsaro.android.data.entities.Draft;

import java.util.List;

/**
 * Reads drafts page by page, newest first; a later page holds the ids below the given one.
 */
public interface DraftDao {
    /**
     * The id is exclusive: the draft with exactly that id is not returned.
     */
    List<Draft> getPagedDraftsAfter(Integer id, int count);

    List<Draft> getPagedDraftsFromStart(int count);
}
