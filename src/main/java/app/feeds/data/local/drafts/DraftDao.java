package app.feeds.data.local.drafts;

import com.dorsaro.android.data.entities.Draft;

import java.util.List;

/**
 * Reads drafts page by page, newest first.
 */
public interface DraftDao {
    /** Up to count drafts with an id below the given one. */
    List<Draft> getPagedDraftsAfter(Integer id, int count);

    /** The newest count drafts. */
    List<Draft> getPagedDraftsFromStart(int count);
}
