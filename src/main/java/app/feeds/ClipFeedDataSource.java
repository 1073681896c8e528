/*
 * Fetches clip sections from ApiService.getClipSections one page at a time, always passing null as
 * the first argument and a page number as the second. m requests page 1, and k requests whatever
 * page number params.a holds; each reads the outcome in an anonymous s.f_2 given to F. l has an
 * empty body and requests nothing. Both fetching methods report through loadState: LOADING before
 * the call, then LOADED or ERROR once a response or Throwable arrives. ClipFeedFactory builds a
 * new ClipFeedDataSource on each a() call and hands it to sourceLiveData.
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.ClipSection;
import com.dorsaro.android.data.models.Wrappers;

import app.api.ApiService;

import d.r.t;

import app.core.client.state.LoadState;

import s.a0;

public class ClipFeedDataSource extends d.x.h_2<Integer, ClipSection> {
    /**
     * Starts at IDLE and is shared by m and k of one source, so its value reflects whichever
     * request reported last.
     */
    public final t<LoadState> loadState = new t<>(LoadState.IDLE);

    @Override
    public void k(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, ClipSection> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .getClipSections(null, params.a)
                .F(new s.f_2<Wrappers.Paginated<ClipSection>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<ClipSection>> call, a0<Wrappers.Paginated<ClipSection>> response) {
                        if (response.a()) {
                            // The value handed on with the data is the requested page plus one, so
                            // a successful reply for page 3 passes 4, which keeps page numbers
                            // consecutive.
                            callback.a(response.b.data, params.a + 1);
                            loadState.i(LoadState.LOADED);
                        } else {
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<ClipSection>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void m(final d.x.h_2.e_2<Integer> params, final d.x.h_2.c_2<Integer, ClipSection> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .getClipSections(null, 1)
                .F(new s.f_2<Wrappers.Paginated<ClipSection>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<ClipSection>> call, a0<Wrappers.Paginated<ClipSection>> response) {
                        if (response.a()) {
                            // Passes null before the data and 2 after it, the same page-plus-one
                            // rule k uses, starting from page 1.
                            callback.a(response.b.data, null, 2);
                            loadState.i(LoadState.LOADED);
                        } else {
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<ClipSection>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void l(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, ClipSection> callback) {
    }


    public static class ClipFeedFactory extends d.x.e_2.a<Integer, ClipSection> {
        public t<ClipFeedDataSource> sourceLiveData = new t<>();

        @Override
        public d.x.e_2<Integer, ClipSection> a() {
            ClipFeedDataSource source = new ClipFeedDataSource();
            // The source is passed to sourceLiveData before it is returned, so code holding the
            // factory can reach the newest source and its loadState.
            sourceLiveData.i(source);

            return source;
        }
    }
}
