// Stand-in for Play services' safe parcelables: values written in order.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes each value with Parcel.writeValue, in order, without Play services' field headers.
 */
public abstract class ParcelCodec implements Parcelable {
    private final Object[] values;

    protected ParcelCodec(Object... values) {
        this.values = values;
    }

    protected Object[] values() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        for (Object value : values()) {
            parcel.writeValue(value);
        }
    }
}
