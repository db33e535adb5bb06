package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Int helpers.
 */
public class Ints {

    /** The numbers as a list. */
    public static List of(int... values) {
        List list = new ArrayList(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
