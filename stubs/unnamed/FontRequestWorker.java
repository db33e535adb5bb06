// Stand-in for EmojiCompat's font request loader: what its metadata load runs on.
package unnamed;

import android.content.Context;

public class FontRequestWorker {
    public final Object lock = new Object();
    public final Context context;
    public final Config config;
    public Util callback;

    public FontRequestWorker(Context context, Config config, Util callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    public FontInfo retrieveFontInfo() throws Exception {
        return config.fetchFonts(context);
    }

    /** Drops the callback: nothing more is reported. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
