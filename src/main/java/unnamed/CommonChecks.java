package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Common checks, and workmanager plugin tasks' input data. */
public final class CommonChecks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Task name, debug flag and unique name under the plugin's keys, then the payload. */
    public static InputData buildInputData(String taskName, Map payload, InputOptions options, String uniqueName) {
        Map values = new LinkedHashMap();
        String key = "dev.fluttercommunity.workmanager.";
        values.put(key + "DART_TASK", taskName);
        values.put(key + "IS_IN_DEBUG_MODE_KEY", options != null && options.debug);
        values.put(key + "UNIQUE_NAME", uniqueName);
        if (payload != null) {
            values.putAll(payload);
        }
        return new InputData(values);
    }
}
