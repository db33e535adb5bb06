// Stand-in for Play services' cloud messaging service proxy.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MessagingServiceProxy extends ServiceProxy {
    public MessagingServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
    }

    public void sendOneway(Parcel data, int code) {
        send(data, code, IBinder.FLAG_ONEWAY);
    }
}
