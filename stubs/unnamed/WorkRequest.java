// Stand-in for WorkManager's WorkRequest, with its stored id, unique name and state.
package unnamed;

import java.util.Set;
import java.util.UUID;

public class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public WorkSpecData spec;
    public Set<String> tags;
    public String uniqueName;
    public WorkState state;

    WorkRequest(RequestBuilder builder) {
        spec = builder.spec;
        tags = builder.tags;
    }
}
