// Stand-in for the Flutter workmanager plugin's preference listener: a new callback handle goes to the host;
// other keys and clear() leave it alone.
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceListener {
    private final MultiTaskHandler handler;

    /** handler: type 0, with its PluginHost. */
    public PreferenceListener(int kind, MultiTaskHandler handler) {
        this.handler = handler;
    }

    public void invoke(SharedPreferences preferences, String key) {
        if (key == null || !key.endsWith(".CALLBACK_DISPATCHER_HANDLE_KEY")) {
            return;
        }
        long handle = preferences.getLong(key, -1L);
        if (handle != -1L) {
            ((PluginHost) handler.secondary).state.callbackHandle = handle;
        }
    }
}
