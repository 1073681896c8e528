// Stand-in for WorkManager's Worker: work done off the main thread on its input data.
package d.j0;

public abstract class Worker {
    protected final e_2 input;

    /**
     * WorkManager passes a context and WorkerParameters; workers here take the input data alone.
     */
    public Worker(e_2 input) {
        this.input = input;
    }

    /** Does the work: it succeeds when this returns and fails when it throws. */
    public abstract void doWork() throws Exception;
}
