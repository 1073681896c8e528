// Stand-in for WorkManager's OneTimeWorkRequest.
package d.j0;

public final class n_2 extends t {
    n_2(a builder) {
        super(builder);
    }

    /** Builds a one-time request for a worker class. */
    public static final class a extends t.a {
        public a(Class<? extends Worker> worker) {
            super(worker);
        }

        @Override
        public n_2 a() {
            return new n_2(this);
        }
    }
}
