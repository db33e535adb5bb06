// Stand-in for Play services' cloud messaging Rpc: each request sent, and the task its reply completes.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class RpcClient {
    public final List<Bundle> sent = new ArrayList<>();
    public final List<TaskCompletion> replies = new ArrayList<>();

    public PendingTask send(Bundle request) {
        sent.add(request);
        replies.add(new TaskCompletion());
        return replies.get(replies.size() - 1);
    }
}
