// Stand-in for Play services' cloud messaging command callback binder: the service's reply on it,
// 1 and a Bundle (or 0 for none), completes the caller's task once.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class CommandCallback extends Binder {
    private final TaskCompletion source;

    public CommandCallback(MessagingRpc rpc, TaskCompletion source) {
        this.source = source;
    }

    /** Completes source with the reply that data holds. */
    static boolean complete(TaskCompletion source, Parcel data) {
        source.setResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        return true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return code == FIRST_CALL_TRANSACTION ? complete(source, data) : super.onTransact(code, data, reply, flags);
    }
}
