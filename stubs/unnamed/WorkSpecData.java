// Stand-in for WorkManager's WorkSpec.
package unnamed;

public final class WorkSpecData {
    public static final String TAG = "WorkSpec";
    public final String workerClassName;
    public InputData input;
    public WorkConstraints constraints;
    public long initialDelay;
    public BackoffPolicyType backoffPolicy;
    public long backoffDelay;
    public long intervalMs;
    public long flexMs;
    public boolean expedited;
    public OutOfQuotaBehavior outOfQuotaPolicy;

    public WorkSpecData(String workerClassName) {
        this.workerClassName = workerClassName;
    }

    /**
     * Stores both as given; WorkSpec raises them to its minimums.
     */
    public void setPeriodic(long intervalMs, long flexMs) {
        this.intervalMs = intervalMs;
        this.flexMs = flexMs;
    }
}
