package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps what is posted, in order, for its owner to take.
 */
public class TaskQueue {
    public final ArrayDeque<Object> posted = new ArrayDeque<>();

    public void post(Object action) {
        posted.add(action);
    }
}
