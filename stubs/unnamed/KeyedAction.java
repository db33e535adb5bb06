// Stand-in for the workmanager plugin's observer of a tag's work: keeps the work infos last seen
// for each tag.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class KeyedAction implements Consumer {
    public static final Map<String, Object> seen = new ConcurrentHashMap<>();
    private final String key;

    /** Kind 4 (a tag's work infos) is the only kind here. */
    public KeyedAction(String key, int kind) {
        this.key = key;
    }

    @Override
    public void accept(Object infos) {
        seen.put(key, infos);
    }
}
