// Stand-in for Play services' cloud messaging message callback binder.
package unnamed;

import android.os.Binder;

public final class MessageCallback extends Binder {
    public MessageCallback(MessagingRpc rpc, TaskCompletion source) {
    }
}
