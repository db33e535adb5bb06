// Stand-in for Play services' internal location request.
package unnamed;

import com.google.android.gms.location.LocationRequest;
import java.util.List;

public final class InternalLocationRequest extends ParcelCodec {
    public InternalLocationRequest(LocationRequest request, List clients, boolean a, boolean b, boolean c, boolean d, long expireAt) {
        super(request, clients, a, b, c, d, expireAt);
    }
}
