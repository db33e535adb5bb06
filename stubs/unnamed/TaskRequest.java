// Stand-in for the Flutter workmanager plugin's task request: what one-off and periodic ones share.
package unnamed;

import java.util.Map;

public abstract class TaskRequest {
    public final String uniqueName;
    public final String taskName;
    public Map payload;
    public InputOptions inputOptions;
    public Long initialDelay;
    public ConstraintsConfig constraints;
    public BackoffConfig backoff;
    public String tag;

    TaskRequest(String uniqueName, String taskName) {
        this.uniqueName = uniqueName;
        this.taskName = taskName;
    }
}
