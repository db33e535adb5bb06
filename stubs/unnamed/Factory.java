// Stand-in for AndroidX's TypefaceCompat implementation: a typeface from a font, read through the
// context's content resolver into a cache file, or null.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Factory {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        try (InputStream in = context.getContentResolver().openInputStream(fonts[0].uri)) {
            File file = File.createTempFile(".font", null, context.getCacheDir());
            try {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return Typeface.createFromFile(file.getPath());
            } finally {
                file.delete();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
