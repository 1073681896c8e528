/*
 * Loads user lists from ApiService.getFollowers page by page, sending userId, followingOnly and a
 * page number with each request. m requests page 1 and k requests page params.a. On success each
 * hands the data list of response.b to its callback and the next page number. A reply failing
 * response.a(), or a Throwable, sets loadState to ERROR without calling the callback. l is empty.
 * UserFeedFactory stores userId and followingOnly and passes both to every source it builds.
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.User;
import com.dorsaro.android.data.models.Wrappers;

import app.api.ApiService;

import d.r.t;

import app.core.client.state.LoadState;

import s.a0;

public class UserFeedDataSource extends d.x.h_2<Integer, User> {
    /**
     * Starts at IDLE; m and k both write LOADING before their request and LOADED or ERROR
     * afterwards, so it holds the outcome of the most recent request.
     */
    public final t<LoadState> loadState = new t<>(LoadState.IDLE);

    public final int userId;
    /**
     * Both fields are final and go unchanged into every getFollowers call, so all pages from one
     * source use the same userId and followingOnly pair.
     */
    public final boolean followingOnly;

    public UserFeedDataSource(int userId, boolean followingOnly) {
        this.userId = userId;
        this.followingOnly = followingOnly;
    }

    @Override
    public void k(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, User> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .getFollowers(userId, followingOnly, params.a)
                .F(new s.f_2<Wrappers.Paginated<User>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<User>> call, a0<Wrappers.Paginated<User>> response) {
                        if (response.a()) {
                            // The page number passed on is params.a + 1, so a reply for page 4
                            // makes 5 the next page requested.
                            callback.a(response.b.data, params.a + 1);
                            loadState.i(LoadState.LOADED);
                        } else {
                            // No data reaches the callback on this path, so the failed page is not
                            // filled and only loadState records it.
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<User>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void m(final d.x.h_2.e_2<Integer> params, final d.x.h_2.c_2<Integer, User> callback) {
        loadState.i(LoadState.LOADING);

        MainApplication.container.get(ApiService.class)
                .getFollowers(userId, followingOnly, 1)
                .F(new s.f_2<Wrappers.Paginated<User>>() {
                    @Override
                    public void b(s.d_2<Wrappers.Paginated<User>> call, a0<Wrappers.Paginated<User>> response) {
                        if (response.a()) {
                            // Null goes in the slot before the data and 2 after it, matching k's
                            // plus-one rule applied to page 1.
                            callback.a(response.b.data, null, 2);
                            loadState.i(LoadState.LOADED);
                        } else {
                            loadState.i(LoadState.ERROR);
                        }
                    }

                    @Override
                    public void a(s.d_2<Wrappers.Paginated<User>> call, Throwable t) {
                        loadState.i(LoadState.ERROR);
                    }
                });
    }

    @Override
    public void l(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, User> callback) {
    }


    public static class UserFeedFactory extends d.x.e_2.a<Integer, User> {
        public t<UserFeedDataSource> sourceLiveData = new t<>();
        /**
         * Copied into each UserFeedDataSource built by a(), so every source from one factory
         * requests the same list.
         */
        public final int userId;
        public final boolean followingOnly;

        public UserFeedFactory(int userId, boolean followingOnly) {
            this.userId = userId;
            this.followingOnly = followingOnly;
        }

        @Override
        public d.x.e_2<Integer, User> a() {
            UserFeedDataSource source = new UserFeedDataSource(userId, followingOnly);
            // Passing the new source to sourceLiveData before returning it lets callers reach the
            // loadState of the latest source.
            sourceLiveData.i(source);

            return source;
        }
    }
}
