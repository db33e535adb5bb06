// Stand-in for Play services' location update callback binder: the status code that the service
// sends on it completes the caller's task once, as StatusCallbackStub does.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UpdateCallbackStub extends Binder {
    private final TaskCompletion source;

    public UpdateCallbackStub(TaskCompletion source, LocationCallbackTransport transport) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return code == FIRST_CALL_TRANSACTION ? StatusCallbackStub.complete(source, null, data) : super.onTransact(code, data, reply, flags);
    }
}
