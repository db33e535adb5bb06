// Stand-in for Play services' cloud messaging API client.
package unnamed;

import android.content.Context;

public final class MessagingRpc {
    public final Context context;

    public MessagingRpc(Context context) {
        this.context = context;
    }
}
