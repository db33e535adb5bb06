// Stand-in for AndroidX's TypefaceCompat implementation: a typeface from a font file, or null.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class Factory {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        try {
            return Typeface.createFromFile(fonts[0].uri.getPath());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
