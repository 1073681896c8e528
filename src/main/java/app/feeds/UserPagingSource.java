/*
 * Pages user search results for one fixed query with the same page-number scheme as the thread
 * source. m requests page 1 with next key 2, k requests page params.a with next key params.a + 1,
 * and l has an empty body. loadState gets LOADING before each request and LOADED or ERROR from its
 * callbacks. UserSourceFactory holds the query and gives it to every source it builds.
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.User;
import com.dorsaro.android.data.models.Wrappers;

import app.api.ApiService;
import app.core.client.state.LoadState;
import d.r.t;

import s.a0;

public class UserPagingSource extends d.x.h_2<Integer, User> {

	public final t<LoadState> loadState = new t<>(LoadState.IDLE);

	/**
	 * Fixed at construction; both k and m send it as q, so a different search needs a different
	 * source.
	 */
	public final String query;

	public UserPagingSource(String query) {
		this.query = query;
	}

	@Override
	public void k(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, User> callback) {
		loadState.i(LoadState.LOADING);

		MainApplication.retrofit
				.a(ApiService.class)
				.searchUsers(query, params.a)
				.F(new s.f_2<Wrappers.Paginated<User>>() {

					@Override
					public void b(s.d_2<Wrappers.Paginated<User>> call, a0<Wrappers.Paginated<User>> response) {

						if (response.a()) {
							Wrappers.Paginated<User> body = response.b;
							// When page 2 is requested, key 3 is handed on for the next load.
							callback.a(body.data, params.a + 1);
							loadState.i(LoadState.LOADED);
						} else
							loadState.i(LoadState.ERROR);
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

	@Override
	public void m(final d.x.h_2.e_2<Integer> params, final d.x.h_2.c_2<Integer, User> callback) {

		loadState.i(LoadState.LOADING);
		// params is unused, and the first load is always page 1 of this query's results.
		MainApplication.retrofit
				.a(ApiService.class)
				.searchUsers(query, 1)
				.F(new s.f_2<Wrappers.Paginated<User>>() {

					@Override
					public void b(s.d_2<Wrappers.Paginated<User>> call, a0<Wrappers.Paginated<User>> response) {

						if (response.a()) {
							Wrappers.Paginated<User> body = response.b;
							// first page: no previous key, page 2 comes next
							callback.a(body.data, null, 2);
							loadState.i(LoadState.LOADED);
						} else
							loadState.i(LoadState.ERROR);
					}

					@Override
					public void a(s.d_2<Wrappers.Paginated<User>> call, Throwable t) {
						loadState.i(LoadState.ERROR);
					}
				});
	}

	public static class UserSourceFactory extends d.x.e_2.a<Integer, User> {

		public t<UserPagingSource> sources = new t<>();

		/**
		 * Not final, so a change affects only sources built by later a() calls; existing sources
		 * keep the query they were given.
		 */
		public String query;

		public UserSourceFactory(String query) {
			this.query = query;
		}

		@Override
		public d.x.e_2<Integer, User> a() {
			// A new source on every call, passed to sources so its loadState can be reached.
			UserPagingSource source = new UserPagingSource(query);
			sources.i(source);
			return source;
		}
	}
}
