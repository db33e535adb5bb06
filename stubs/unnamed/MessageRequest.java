// Stand-in for Play services' cloud messaging message request.
package unnamed;

import android.os.Bundle;

public final class MessageRequest extends ParcelCodec {
    private final Bundle data;
    public int versionCode;

    public MessageRequest(Bundle data) {
        this.data = data;
    }

    @Override
    protected Object[] values() {
        return new Object[] {data, versionCode};
    }
}
