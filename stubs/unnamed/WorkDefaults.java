// Stand-in for the Flutter workmanager plugin's defaults and conversions.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Supplies KEEP policies and empty constraints, and converts constraint configs and payload keys
 * into work values.
 */
public final class WorkDefaults {
    public static final ExistingPolicy DEFAULT_EXISTING_POLICY = ExistingPolicy.KEEP;
    public static final PeriodicPolicy DEFAULT_PERIODIC_POLICY = PeriodicPolicy.KEEP;
    public static final WorkConstraints DEFAULT_CONSTRAINTS = new WorkConstraints(false, false);

    public static WorkConstraints toConstraints(ConstraintsConfig config) {
        return new WorkConstraints(config.network, config.charging);
    }

    /** The payload with string keys. */
    public static Map convertPayload(Map payload) {
        Map converted = new LinkedHashMap();
        payload.forEach((key, value) -> converted.put(String.valueOf(key), value));
        return converted;
    }
}
