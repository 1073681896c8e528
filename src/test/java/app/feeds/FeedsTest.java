/*
 * Drives each API-backed feed factory through a real LivePagedListBuilder against the Backend
 * server. That server listens on the port of the app's server_url. twoPages loads the first page,
 * then triggers the second by reading the first page's last item. Each wait ends only when the
 * current source reports LOADED and the list has the expected size. Per-feed assertions check the
 * item count or known ids and names.
 */
package app.feeds;

import static com.dorsaro.android.fragments.EditClipFragmentTest.await;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.dorsaro.android.R;

import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.client.state.LoadState;
import backend.Backend;
import okhttp3.HttpUrl;

/** Each API feed paged by a real PagedList through its factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    @Before
    public void startBackend() throws Exception {
        // Using the port of the app's configured server URL means the app's own client reaches
        // this server with no other setup.
        Backend.start(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port());
    }

    private static <S> Supplier<LoadState> state(LiveData<S> sources, Function<S, LiveData<LoadState>> loadState) {
        // Yields null until the factory has published a source, and otherwise the current source's
        // load state.
        return () -> sources.getValue() == null ? null : loadState.apply(sources.getValue()).getValue();
    }

    /** The first page, then (by reading its last item) the second; both loads end LOADED. */
    private static <V, S> PagedList<V> twoPages(d.x.e_2.a<Integer, V> factory, LiveData<S> sources,
            Function<S, LiveData<LoadState>> loadState) throws Exception {
        Supplier<LoadState> state = state(sources, loadState);
        // The page size matches the backend's, so a full first page has exactly PAGE_SIZE items.
        LiveData<PagedList<V>> live = new LivePagedListBuilder<>(factory, Backend.PAGE_SIZE).build();
        live.observeForever(list -> { });
        // observeForever above keeps the LiveData active; the wait needs both LOADED and a full
        // first page.
        await(() -> state.get() == LoadState.LOADED && live.getValue() != null && live.getValue().size() == Backend.PAGE_SIZE);
        PagedList<V> list = live.getValue();
        // Reading the last loaded position makes the list fetch the next page.
        list.loadAround(Backend.PAGE_SIZE - 1);
        await(() -> list.size() > Backend.PAGE_SIZE && state.get() == LoadState.LOADED);
        return list;
    }

    @Test
    public void clipSections() throws Exception {
        var f = new ClipFeedDataSource.ClipFeedFactory();
        // Two full pages of clips give 12 items.
        assertEquals(12, twoPages(f, f.sourceLiveData, s -> s.loadState).size());
    }

    @Test
    public void commentsAndErrorForUnknownClip() throws Exception {
        var f = new CommentFeedDataSource.CommentFeedFactory(2);
        // The twelfth comment of clip 2 has id 212.
        assertEquals(212, twoPages(f, f.sourceLiveData, s -> s.loadState).get(11).id);

        var unknown = new CommentFeedDataSource.CommentFeedFactory(999);
        // An unknown clip id ends in ERROR with an empty list; a page size of 10 is used here
        // directly.
        var live = new LivePagedListBuilder<>(unknown, 10).build();
        live.observeForever(list -> { });
        await(() -> state(unknown.sourceLiveData, s -> s.loadState).get() == LoadState.ERROR);
        assertEquals(0, live.getValue().size());
    }

    @Test
    public void hashtagSearch() throws Exception {
        var f = new HashtagFeedDataSource.HashtagFeedFactory("tag1");
        var list = twoPages(f, f.sourceLiveData, s -> s.loadState);
        // The search for tag1 yields 11 items, so the second page holds fewer than the first; the
        // last item is tag19.
        assertEquals(11, list.size());
        assertEquals("tag19", list.get(10).name);
    }

    @Test
    public void threads() throws Exception {
        var f = new ThreadPagingSource.ThreadSourceFactory();
        assertEquals(12, twoPages(f, f.sources, s -> s.loadState).get(11).id);
    }

    @Test
    public void followingOfAUser() throws Exception {
        var f = new UserFeedDataSource.UserFeedFactory(3, true);
        var list = twoPages(f, f.sourceLiveData, s -> s.loadState);
        // The following of user 3 starts at id 4 and runs to id 15 at index 11.
        assertEquals(4, list.get(0).id);
        assertEquals(15, list.get(11).id);
    }

    @Test
    public void userSearch() throws Exception {
        var f = new UserPagingSource.UserSourceFactory("user1");
        var list = twoPages(f, f.sources, s -> s.loadState);
        // The search for user1 also yields 11 items, with user19 last.
        assertEquals(11, list.size());
        assertEquals("user19", list.get(10).username);
    }
}
