// Stand-in for AndroidX's TypefaceCompatUtil: trace names and mapping a font file, opened through
// the context's content resolver (content:// and file:// alike).
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class FontUtils {
    public static String traceName(String name) {
        return name;
    }

    /** The file mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r");
                FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel()) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
