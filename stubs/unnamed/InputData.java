// Stand-in for WorkManager's Data: the key-value input handed to a worker.
package unnamed;

import java.util.Map;

public final class InputData {
    public final Map values;

    public InputData(Map values) {
        this.values = values;
    }

    /** The string stored under the key, or null when there is none or it is not a string. */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
