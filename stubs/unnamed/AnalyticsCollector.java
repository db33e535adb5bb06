// Stand-in for the media player's analytics collector: sends timed events to its listeners; its
// period tracker knows the period being read.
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

    public static class PeriodTracker {
        public Object readingPeriodId;
    }

    public final Listeners listeners = new Listeners();
    public final PeriodTracker periodTracker = new PeriodTracker();

    public long createEventTime() {
        return System.nanoTime() / 1000000;
    }

    /** An event's time for that period: the clock's time, as the period is not kept here. */
    public long createEventTime(MediaPeriodKey period) {
        return createEventTime();
    }

    public void sendEvent(long eventTimeMs, int eventFlag, ListenerEvent event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTimeMs, eventFlag, event);
        }
    }
}
