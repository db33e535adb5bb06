// Stand-in for EmojiCompat's MetadataRepo: the emoji typeface and the metadata read from its file.
package unnamed;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

public class MetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
