// Stand-in for Play services' cloud messaging message callback binder: the service's reply on it,
// 1 and a Bundle (or 0 for none), completes the caller's task once.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MessageCallback extends Binder {
    private final TaskCompletion source;

    public MessageCallback(MessagingRpc rpc, TaskCompletion source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return code == FIRST_CALL_TRANSACTION ? CommandCallback.complete(source, data) : super.onTransact(code, data, reply, flags);
    }
}
