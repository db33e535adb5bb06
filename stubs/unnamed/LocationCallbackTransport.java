// Stand-in for Play services' location callback transport binder.
package unnamed;

import android.os.Binder;

public final class LocationCallbackTransport extends Binder {
    public final ListenerRef listenerRef;

    public LocationCallbackTransport(ListenerRef listenerRef) {
        this.listenerRef = listenerRef;
    }
}
