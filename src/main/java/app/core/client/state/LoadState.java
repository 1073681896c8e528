package app.core.client.state;

/**
 * Progress of a load: not started, running, finished, or failed.
 */
public enum LoadState {
    IDLE,
    LOADING,
    LOADED,
    /**
     * The load ended without a result, as opposed to LOADED.
     */
    ERROR
}
