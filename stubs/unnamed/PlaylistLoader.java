// Stand-in for the HLS playlist tracker's playlist bundle: loads its playlist, or waits while a
// load is pending; keeps the uris it loaded.
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class PlaylistLoader {
    public final Uri playlistUrl;
    public final List<Uri> loaded = new ArrayList<>();
    public boolean loadPending;

    public PlaylistLoader(Uri playlistUrl) {
        this.playlistUrl = playlistUrl;
    }

    public void load(boolean allowDeltaUpdates) {
        if (!loadPending) {
            loadNow(playlistUrl);
        }
    }

    public void loadNow(Uri uri) {
        loaded.add(uri);
    }
}
