// Stand-in for Play services' cloud messaging command callback binder.
package unnamed;

import android.os.Binder;

public final class CommandCallback extends Binder {
    public CommandCallback(MessagingRpc rpc, TaskCompletion source) {
    }
}
