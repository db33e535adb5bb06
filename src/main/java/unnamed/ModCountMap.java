package unnamed;

import java.util.Map;

/**
 * Map from a key to the collection of values held under it, with the running total of all values.
 */
public class ModCountMap {
    public final Map map;
    public int size;

    public ModCountMap(Map map) {
        this.map = map;
    }
}
