// Stand-in for Play services' status callback binder.
package unnamed;

import android.os.Binder;

public final class StatusCallbackStub extends Binder {
    public StatusCallbackStub(Object result, TaskCompletion source) {
    }
}
