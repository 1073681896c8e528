// Stand-in for WorkManager's WorkInfo.State: where a work request is.
package d.j0;

/**
 * Lacks WorkManager's BLOCKED and CANCELLED states.
 */
public enum WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED }
