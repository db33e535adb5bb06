// Stand-in for the media player's analytics collector: sends timed events to its listeners.
package unnamed;

import java.util.ArrayList;

public class AnalyticsCollector {
    public interface Listener {
        void onEvent(long eventTimeMs, int eventFlag, ListenerEvent event);
    }

    /** The listeners; release() drops them all. */
    public static class Listeners extends ArrayList<Listener> {
        public void release() {
            clear();
        }
    }

    public final Listeners listeners = new Listeners();

    public long createEventTime() {
        return System.nanoTime() / 1000000;
    }

    public void sendEvent(long eventTimeMs, int eventFlag, ListenerEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTimeMs, eventFlag, event);
        }
    }
}
