/*
 * Pages through the comments of one clip via ApiService.getClipComments, with clipId fixed for the
 * life of each source. m fetches page 1 and k fetches the page number in params.a; each hands the
 * data list from response.b to its callback along with the next page number. A reply failing
 * response.a(), or a Throwable, sets ERROR instead and passes nothing to the callback. l is empty.
 * CommentFeedFactory remembers one clipId and gives it to every source it creates in a().
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.Comment;
import com.dorsaro.android.data.models.Wrappers;

import app.api.ApiService;

import d.r.t;

import app.core.client.state.LoadState;

import s.a0;

public class CommentFeedDataSource extends d.x.h_2<Integer, Comment> {
    public final t<LoadState> loadState = new t<>(LoadState.IDLE);

    /**
     * Final, so every request from this source, initial or later, targets the same clip.
     */
    public final int clipId;

    public CommentFeedDataSource(int clipId) {
        this.clipId = clipId;
    }

    @Override
    public void k(final d.x.h_2.f_2<Integer> params, d.x.h_2.a<Integer, Comment> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .getClipComments(clipId, params.a)
                .F(new s.f_2<Wrappers.Paginated<Comment>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<Comment>> call, a0<Wrappers.Paginated<Comment>> response) {
                        if (response.a()) {
                            // The page number passed on is params.a + 1, so a successful reply for
                            // page 2 names 3 as the next one.
                            callback.a(response.b.data, params.a + 1);
                            loadState.i(LoadState.LOADED);
                        } else {
                            // Nothing is passed to callback here, so the page stays unfilled and
                            // only loadState shows the failure.
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<Comment>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void l(d.x.h_2.f_2<Integer> params, d.x.h_2.a<Integer, Comment> callback) {

    }

    @Override
    public void m(d.x.h_2.e_2<Integer> params, d.x.h_2.c_2<Integer, Comment> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .getClipComments(clipId, 1)
                .F(new s.f_2<Wrappers.Paginated<Comment>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<Comment>> call, a0<Wrappers.Paginated<Comment>> response) {
                        if (response.a()) {
                            // Null goes before the data and 2 after it: page 1 was just fetched,
                            // so 2 follows by the same plus-one rule k uses.
                            callback.a(response.b.data, null, 2);
                            loadState.i(LoadState.LOADED);
                        } else {
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<Comment>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    public static class CommentFeedFactory extends d.x.e_2.a<Integer, Comment> {
        public t<CommentFeedDataSource> sourceLiveData = new t<>();
        /**
         * Copied into every CommentFeedDataSource built by a(), so all sources from one factory
         * request the same clip's comments.
         */
        public final int clipId;

        public CommentFeedFactory(int clipId) {
            this.clipId = clipId;
        }

        @Override
        public d.x.e_2<Integer, Comment> a() {
            CommentFeedDataSource source = new CommentFeedDataSource(clipId);
            // Handing each new source to sourceLiveData lets holders of the factory reach its
            // loadState after the source has been replaced.
            sourceLiveData.i(source);
            return source;
        }
    }
}
