// Stand-in for Play services' legacy location update request.
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

public final class UpdateRequestData extends ParcelCodec {
    public UpdateRequestData(int op, InternalLocationRequest request, IBinder a, IBinder b, Parcelable intent, IBinder c, String id) {
        super(op, request, a, b, intent, c, id);
    }
}
