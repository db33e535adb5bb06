// Stand-in for the media player's audio event dispatcher: the handler its events go through and
// the listener they reach.
package unnamed;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;
    public final PlayerComponentListener listener;

    public AudioEventDispatcher(Handler handler, PlayerComponentListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
