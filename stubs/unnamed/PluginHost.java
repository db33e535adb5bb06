// Stand-in for the Flutter workmanager plugin: its state (the Dart callback handle) and its
// preference listener.
package unnamed;

import android.content.SharedPreferences;

public final class PluginHost {
    public final State state = new State();
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public static final class State {
        public Long callbackHandle;
    }
}
