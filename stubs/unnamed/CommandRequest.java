// Stand-in for Play services' cloud messaging command request.
package unnamed;

import android.os.Bundle;

public final class CommandRequest extends ParcelCodec {
    public CommandRequest(Bundle data) {
        super(data);
    }
}
