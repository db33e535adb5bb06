// Stand-in for WorkManager's WorkRequest.Builder.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class RequestBuilder {
    public final WorkSpecData spec;
    public final Set<String> tags = new HashSet<>();

    RequestBuilder(Class worker) {
        spec = new WorkSpecData(worker.getName());
        tags.add(worker.getName());
    }

    public RequestBuilder setInitialDelay(long delay) {
        spec.initialDelay = delay;
        return this;
    }

    /**
     * No clamping here; WorkManager's WorkSpec keeps the backoff delay within its bounds.
     */
    public void setBackoff(BackoffPolicyType policy, long delay) {
        spec.backoffPolicy = policy;
        spec.backoffDelay = delay;
    }

    public abstract WorkRequest build();
}
