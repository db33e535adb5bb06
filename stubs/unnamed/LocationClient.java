// Stand-in for Play services' location client: service binder, its features, callback transports.
package unnamed;

import android.os.IBinder;
import java.util.HashMap;

public final class LocationClient extends ServiceClient {
    public final HashMap<CallbackKey, LocationCallbackTransport> callbackTransports = new HashMap<>();
    private final ServiceFeature[] features;

    public LocationClient(IBinder service, ServiceFeature[] features) {
        super(new LocationServiceProxy(service));
        this.features = features;
    }

    public ServiceFeature[] getAvailableFeatures() {
        return features;
    }
}
