/*
 * Pages through locally stored drafts from the DraftDao of ClientDatabase. k reads each draft's
 * id. n loads the first block of params.b drafts, and l loads params.b drafts relative to the
 * Integer in params.a. m is empty. Both DAO queries run on the calling thread before LOADED is
 * set.
 */
package app.feeds;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.dbs.ClientDatabase;
import com.dorsaro.android.data.entities.Draft;

import d.r.t;

import app.core.client.state.LoadState;

import app.feeds.data.local.drafts.DraftDao;

import java.util.List;

public class DraftFeedDataSource extends d.x.f_2 {
    public final t<LoadState> loadState = new t<>(LoadState.IDLE);

    @Override
    public Object k(Object item) {
        // The item must be a Draft, or this cast throws ClassCastException.
        return ((Draft) item).id;
    }

    @Override
    public void l(d.x.f_2.f_3 params, d.x.f_2.a callback) {
        loadState.i(LoadState.LOADING);
        DraftDao draftDao = MainApplication.container.get(ClientDatabase.class).getDraftDao();
        // Drafts with an id below the key, newest first
        List<Draft> data = draftDao.getPagedDraftsAfter((Integer) params.a, params.b);
        // The list goes to callback before LOADED is set, so a caller seeing LOADED has already
        // been handed the data.
        callback.a(data);
        loadState.i(LoadState.LOADED);
    }

    @Override
    public void n(d.x.f_2.e_2 params, d.x.f_2.c_2 callback) {
        loadState.i(LoadState.LOADING);
        DraftDao draftDao = MainApplication.container.get(ClientDatabase.class).getDraftDao();
        // Only the count in params.b is sent, so each call starts again from the first drafts
        // regardless of any earlier load.
        List<Draft> data = draftDao.getPagedDraftsFromStart(params.b);
        callback.a(data);
        loadState.i(LoadState.LOADED);
    }

    @Override
    public void m(d.x.f_2.f_3 params, d.x.f_2.a callback) {

    }

    public static class DraftFeedFactory extends d.x.e_2.a<Integer, Draft> {
        public t<DraftFeedDataSource> sourceLiveData = new t<>();

        @Override
        public d.x.e_2<Integer, Draft> a() {
            DraftFeedDataSource source = new DraftFeedDataSource();
            // Passing each new source to sourceLiveData lets callers reach the current source's
            // loadState.
            sourceLiveData.i(source);
            return source;
        }
    }
}
