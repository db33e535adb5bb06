// Stand-in for the media player's usage tracker: time counted since its player state was fetched.
package unnamed;

public class UsageTracker {
    /** Holds the PlayerState. */
    public static class StateHolder {
        public Object value;
    }

    public final StateHolder state = new StateHolder();
    public long elapsed;
}
