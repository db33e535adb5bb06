// Stand-in for the HLS multivariant playlist's variant: its uri.
package unnamed;

import android.net.Uri;

public class PlaylistInfo {
    public final Uri uri;

    public PlaylistInfo(Uri uri) {
        this.uri = uri;
    }
}
