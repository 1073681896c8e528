/*
 * Pages through threads by page number. m requests page 1 and hands back 2 as the next key, k
 * requests page params.a and hands back that number plus one, and l has an empty body. Each
 * request passes LOADING to loadState first, then LOADED after data reaches the callback or ERROR
 * on either failure path. ThreadSourceFactory builds a fresh source on every a() call.
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.Thread;
import com.dorsaro.android.data.models.Wrappers;

import app.api.ApiService;
import app.core.client.state.LoadState;
import d.r.t;

import s.a0;

public class ThreadPagingSource extends d.x.h_2<Integer, Thread> {
	
	/**
	 * Starts at IDLE and is shared by k and m, so it shows whichever callback ran last.
	 */
	public final t<LoadState> loadState = new t<>(LoadState.IDLE);
	
	@Override
	public void k(final d.x.h_2.f_2<Integer> params, final d.x.h_2.a<Integer, Thread> callback) {
		loadState.i(LoadState.LOADING);
		MainApplication.retrofit.a(ApiService.class)
				.getThreads(params.a)
				.F(new s.f_2<Wrappers.Paginated<Thread>>() {
					
					@Override
					public void b(s.d_2<Wrappers.Paginated<Thread>> call, a0<Wrappers.Paginated<Thread>> response) {
						
						if (response.a()) {
							Wrappers.Paginated<Thread> body = response.b;
							// The next key is the requested page plus one; for example, page 3
							// yields key 4.
							callback.a(body.data, params.a + 1);
							loadState.i(LoadState.LOADED);
						} else
							loadState.i(LoadState.ERROR);
					}
					
					@Override
					public void a(s.d_2<Wrappers.Paginated<Thread>> call, Throwable t) {
						loadState.i(LoadState.ERROR);
					}
				});
	}
	
	/**
	 * The body is empty, so this source loads nothing in this direction.
	 */
	@Override
	public void l(final d.x.h_2.f_2<Integer> params, d.x.h_2.a<Integer, Thread> callback) {
	
	}
	
	@Override
	public void m(final d.x.h_2.e_2<Integer> params, final d.x.h_2.c_2<Integer, Thread> callback) {

		loadState.i(LoadState.LOADING);
		// params is not read here, and page 1 is always requested.
		MainApplication.retrofit.a(ApiService.class)
				.getThreads(1)
				.F(new s.f_2<Wrappers.Paginated<Thread>>() {

					@Override
					public void b(s.d_2<Wrappers.Paginated<Thread>> call, a0<Wrappers.Paginated<Thread>> response) {

						if (response.a()) {
							Wrappers.Paginated<Thread> body = response.b;
							// first page: no previous key, page 2 comes next
							callback.a(body.data, null, 2);
							loadState.i(LoadState.LOADED);
						} else
							loadState.i(LoadState.ERROR);
					}

					@Override
					public void a(s.d_2<Wrappers.Paginated<Thread>> call, Throwable t) {
						loadState.i(LoadState.ERROR);
					}
				});
	}
	
	public static class ThreadSourceFactory extends d.x.e_2.a<Integer, Thread> {
		
		public t<ThreadPagingSource> sources = new t<>();
		
		@Override
		public d.x.e_2<Integer, Thread> a() {
			
			// Each call makes a new source and passes it to sources, so loadState has to be read
			// from the newest one passed there.
			ThreadPagingSource source = new ThreadPagingSource();
			sources.i(source);
			return source;
		}
	}
}
