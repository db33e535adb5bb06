// Stand-in for Play services' status callback binder: the status code that the service sends on it
// completes the caller's task once, with the given result for success (0), else with an
// ApiErrorException of that status.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends Binder {
    private final Object result;
    private final TaskCompletion source;

    public StatusCallbackStub(Object result, TaskCompletion source) {
        this.result = result;
        this.source = source;
    }

    /** Completes source by the status that data holds. */
    static boolean complete(TaskCompletion source, Object result, Parcel data) {
        Status status = new Status(data.readInt());
        if (status.getStatusCode() == 0) {
            source.setResult(result);
        } else {
            source.setException(new ApiErrorException(status));
        }
        return true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return code == FIRST_CALL_TRANSACTION ? complete(source, result, data) : super.onTransact(code, data, reply, flags);
    }
}
