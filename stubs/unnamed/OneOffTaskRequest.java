// Stand-in for the Flutter workmanager plugin's one-off task request.
package unnamed;

public final class OneOffTaskRequest extends TaskRequest {
    public Boolean expedited;
    public QuotaPolicyOption outOfQuotaPolicy;
    public ExistingPolicyOption existingPolicy;

    public OneOffTaskRequest(String uniqueName, String taskName) {
        super(uniqueName, taskName);
    }
}
