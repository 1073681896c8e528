// Stand-in for WorkManager's WorkRequest: an id and the spec of the work to do.
package d.j0;

import java.util.UUID;

public abstract class t {
    public final UUID a = UUID.randomUUID();
    public final Spec b;

    protected t(a builder) {
        b = builder.b;
    }

    /** The worker class and its input data. */
    public static final class Spec {
        public Class<? extends Worker> worker;
        public e_2 e;
    }

    /** Builds a request. */
    public abstract static class a {
        public final Spec b = new Spec();

        protected a(Class<? extends Worker> worker) {
            b.worker = worker;
        }

        public abstract t a();
    }
}
