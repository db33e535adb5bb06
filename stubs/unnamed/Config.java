// Stand-in for EmojiCompat's FontProviderHelper: asks the font provider for the emoji font.
package unnamed;

import android.content.Context;

public interface Config {
    FontInfo fetchFonts(Context context) throws Exception;
}
