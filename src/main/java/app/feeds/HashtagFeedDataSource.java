/*
 * Fetches hashtag search results from ApiService.searchHashtags page by page, sending the hashtag
 * string and a page number. m requests page 1 and k requests page params.a, then hands the data
 * list of response.b to the callback with the next page number. A reply for which response.a() is
 * false, or a Throwable in a, sets loadState to ERROR and passes no data. l does nothing.
 * HashtagFeedFactory builds a new source around its current hashtag on each a() call.
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.Hashtag;
import com.dorsaro.android.data.models.Wrappers;

import app.api.ApiService;

import d.r.t;

import app.core.client.state.LoadState;

import s.a0;

public class HashtagFeedDataSource extends d.x.h_2<Integer, Hashtag> {
    public final t<LoadState> loadState = new t<>(LoadState.IDLE);

    /**
     * Sent unchanged as searchHashtags' first argument on every request from this source,
     * including a null value.
     */
    public final String hashtag;

    public HashtagFeedDataSource(String hashtag) {
        this.hashtag = hashtag;
    }

    @Override
    public void k(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, Hashtag> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .searchHashtags(hashtag, params.a)
                .F(new s.f_2<Wrappers.Paginated<Hashtag>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<Hashtag>> call, a0<Wrappers.Paginated<Hashtag>> response) {
                        if (response.a()) {
                            // Passes params.a + 1 along with the data, so a successful reply for
                            // page 5 names 6 as the next page.
                            callback.a(response.b.data, params.a + 1);
                            loadState.i(LoadState.LOADED);
                        } else {
                            // Covers replies that arrive but fail response.a(); transport failures
                            // take the separate path in a below.
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<Hashtag>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void l(d.x.h_2.f_2<Integer> params, d.x.h_2.a<Integer, Hashtag> callback) {

    }

    @Override
    public void m(d.x.h_2.e_2<Integer> params, d.x.h_2.c_2<Integer, Hashtag> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .searchHashtags(hashtag, 1)
                .F(new s.f_2<Wrappers.Paginated<Hashtag>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<Hashtag>> call, a0<Wrappers.Paginated<Hashtag>> response) {
                        if (response.a()) {
                            // Null is passed before the data and 2 after it, the value k would
                            // compute from page 1.
                            callback.a(response.b.data, null, 2);
                            // LOADED is set only after callback.a has received the data, so
                            // loadState never reports success before the list is handed over.
                            loadState.i(LoadState.LOADED);
                        } else {
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<Hashtag>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    public static class HashtagFeedFactory extends d.x.e_2.a<Integer, Hashtag> {
        public t<HashtagFeedDataSource> sourceLiveData = new t<>();
        /**
         * Not final, unlike the field in the source: changing it affects only sources made by
         * later a() calls, because each source copies the value when it is built.
         */
        public String hashtag;

        public HashtagFeedFactory(String hashtag) {
            this.hashtag = hashtag;
        }

        @Override
        public d.x.e_2<Integer, Hashtag> a() {
            HashtagFeedDataSource source = new HashtagFeedDataSource(hashtag);
            // Passing each new source to sourceLiveData lets callers observe the loadState of
            // whichever source a() produced last.
            sourceLiveData.i(source);
            return source;
        }
    }
}
