// Stand-in for AndroidX fonts' FontInfo: a font provider's result code and the font file.
package unnamed;

import android.net.Uri;

public class FontInfo {
    public final int resultCode;
    public final Uri uri;

    public FontInfo(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
