/*
 * Static helpers over the Android log, locale-independent lowercasing and one-element lists.
 */
package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Text, log and list helpers. */
public final class TextHelpers {
    public static String toLowerInvariant(String text) {
        // Locale.ROOT keeps the result the same whatever the device locale is, for example with
        // Turkish dotted I.
        return text.toLowerCase(Locale.ROOT);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static List listOf(Object element) {
        // The list is immutable, so adding or removing throws.
        return Collections.singletonList(element);
    }
}
