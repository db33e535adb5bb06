package unnamed;

import java.util.ArrayList;

/**
 * Hands an event to each listener of a list.
 */
public final class ListenerDispatcher {
    public interface Listener {
        void onEvent(int event);
    }

    public static void dispatch(int event, ArrayList listeners) {
        for (Object listener : listeners) {
            ((Listener) listener).onEvent(event);
        }
    }
}
