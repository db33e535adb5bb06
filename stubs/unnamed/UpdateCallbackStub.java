// Stand-in for Play services' location update callback binder.
package unnamed;

import android.os.Binder;

public final class UpdateCallbackStub extends Binder {
    public UpdateCallbackStub(TaskCompletion source, LocationCallbackTransport transport) {
    }
}
