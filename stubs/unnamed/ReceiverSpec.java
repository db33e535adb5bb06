// Stand-in for Play services' location receiver.
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

public final class ReceiverSpec extends ParcelCodec {
    public ReceiverSpec(int type, IBinder replaced, IBinder binder, Parcelable intent, String id) {
        super(type, replaced, binder, intent, id);
    }
}
