// Stand-in for EmojiCompat's metadata loader callback, with two Kotlin runtime helpers the code
// calls (a map's mutable copy; the uninitialized lateinit property error).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class Util {
    public abstract void onLoaded(MetadataRepo metadataRepo);

    public abstract void onFailed(Throwable error);

    public static LinkedHashMap copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
