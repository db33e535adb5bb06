package unnamed;

import java.util.LinkedHashMap;

/** A map in the order of insertion; putIfAbsent gives the value already there. */
public class SafeMap extends LinkedHashMap<Object, Object> {
}
