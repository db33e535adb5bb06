// Stand-in for the HLS playlist tracker's listener: the tracker, whose playlist bundles are kept by uri.
package unnamed;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public class PlaylistTracker {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final Map<Uri, PlaylistLoader> playlistBundles = new HashMap<>();
    }
}
