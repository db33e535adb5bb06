// Stand-in for Play services' IMessengerCompat proxy.
package unnamed;

import android.os.IBinder;

public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
