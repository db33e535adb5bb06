// Stand-in for WorkManager's WorkInfo.State.
package unnamed;

public enum WorkState {
    ENQUEUED, BLOCKED, CANCELLED
}
