// Stand-in for the Flutter workmanager plugin's periodic task request (frequency, flex in seconds).
package unnamed;

public final class PeriodicTaskRequest extends TaskRequest {
    public final long frequency;
    public Long flexInterval;
    public PeriodicPolicyOption existingPolicy;

    public PeriodicTaskRequest(String uniqueName, String taskName, long frequency) {
        super(uniqueName, taskName);
        this.frequency = frequency;
    }
}
