// Stand-in for AndroidX's TypefaceCompatUtil: trace names and mapping a font file.
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;

public class FontUtils {
    public static String traceName(String name) {
        return name;
    }

    /** The file mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (FileChannel channel = FileChannel.open(Paths.get(uri.getPath()))) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
