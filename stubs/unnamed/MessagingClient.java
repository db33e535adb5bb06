// Stand-in for Play services' cloud messaging client.
package unnamed;

import android.os.IBinder;

public final class MessagingClient extends ServiceClient {
    public MessagingClient(IBinder service) {
        super(new MessagingServiceProxy(service));
    }
}
