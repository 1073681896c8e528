// Stand-in for WorkManager (WorkManagerImpl): runs each worker on a background thread, state as live data.
package d.j0.w;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import d.j0.WorkState;
import d.j0.e_2;
import d.j0.t;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * In this stub, requests and their states live only in memory and are lost with the process.
     * WorkManager stores work in its own database and resumes it after a restart.
     */
    private final Map<UUID, Status> states = new ConcurrentHashMap<>();

    public static l_2 d(Context context) {
        return INSTANCE;
    }

    /** Enqueues the request; a worker that throws fails. */
    public void b(t request) {
        Status status = new Status();
        states.put(request.a, status);
        executor.execute(() -> {
            status.i(WorkState.RUNNING);
            try {
                request.b.worker.getConstructor(e_2.class).newInstance(request.b.e).doWork();
                status.i(WorkState.SUCCEEDED);
            } catch (Exception e) {
                status.i(WorkState.FAILED);
            }
        });
    }

    public Status e(UUID id) {
        return states.get(id);
    }

    /** The state of one request. */
    public static final class Status extends d.r.t<WorkState> {
        Status() {
            super(WorkState.ENQUEUED);
        }

        public void f(LifecycleOwner owner, d.r.u<WorkState> observer) {
            observe(owner, observer);
        }
    }
}
