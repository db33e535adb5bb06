// Stand-in for the Flutter workmanager plugin: its state (the Dart callback handle).
package unnamed;

public final class PluginHost {
    public final State state = new State();

    public static final class State {
        public Long callbackHandle;
    }
}
