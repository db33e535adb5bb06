/*
 * Checks three collection views over map storage. Two of them, a key set and an entry list, sit
 * over IndexedMap's flat key-value array. The third is a list that stays bound to one key of a
 * ModCountMap. map() fills the array directly, with keys at even indexes and values at odd ones,
 * and sets size to half its length, so each view reads exactly what the test lays out.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

/** KeySetView, MapEntryList and WrappedList. */
public class CollectionsTest {
    static IndexedMap map(Object... kv) {
        IndexedMap m = new IndexedMap();
        m.keysAndValues = kv;
        m.size = kv.length / 2;
        return m;
    }

    @Test
    public void keySetView() {
        IndexedMap m = map("a", 1, "b", 2, "c", 3, "d", 4);
        KeySetView v = new KeySetView(m);
        assertTrue(v.contains("b") && v.containsAll(List.of("a", "d")) && !v.contains("x"));
        assertEquals(Set.of("a", "b", "c", "d"), v);
        assertNotEquals(v, Set.of("a", "b", "c", "x"));
        assertEquals(Set.of("a", "b", "c", "d").hashCode(), v.hashCode());
        assertArrayEquals(new String[] {"a", "b", "c", "d"}, v.toArray(new String[0]));
        Iterator it = v.iterator();
        it.next();
        assertEquals("b", it.next());
        // Removing through the iterator drops b and its value, and iteration continues with c.
        it.remove();
        assertEquals("c", it.next());
        assertTrue(v.remove("a") && !v.remove("a"));
        assertArrayEquals(new Object[] {"c", "d"}, v.toArray());
        // Removals compact the array, so c's value 3 now sits at index 1.
        assertEquals(3, m.keysAndValues[1]);
        // retainAll keeps only d, which moves to index 0.
        assertTrue(v.retainAll(List.of("d")) && v.size() == 1 && m.keyAt(0) == "d");
        assertThrows(UnsupportedOperationException.class, () -> v.add("e"));
        assertTrue(v.removeAll(List.of("d")) && v.isEmpty());
        IndexedMap n = map("a", 1);
        // Clearing through the view empties the map.
        new KeySetView(n).clear();
        assertTrue(n.isEmpty());
    }

    @Test
    public void mapEntryList() {
        ArrayMap m = map("a", 1, "b", 2);
        MapEntryList l = new MapEntryList(m);
        assertEquals(List.of(Map.entry("a", 1), Map.entry("b", 2)), l);
        // Index 2 is past the two entries, and the list accepts no bulk removal or addition.
        assertThrows(IndexOutOfBoundsException.class, () -> l.get(2));
        assertThrows(UnsupportedOperationException.class, () -> l.removeAll(List.of()));
        assertThrows(UnsupportedOperationException.class, () -> l.add(Map.entry("c", 3)));
    }

    @Test
    public void wrappedList() {
        ModCountMap m = new ModCountMap(new HashMap());
        WrappedList l = new WrappedList(m, "k", new ArrayList(), null);
        // Adding to the empty list stores that list in the map under k.
        l.add("a");
        l.addAll(List.of("b", "c"));
        assertEquals(List.of("a", "b", "c"), m.map.get("k"));
        List sub = l.subList(0, 2);
        assertTrue(sub instanceof WrappedRandomAccessList);
        // Trace: the list holds a, b, c, and the sublist removes a, leaving b, c. The iterator
        // from index 1 then removes c and adds d, giving b, d.
        sub.remove(0);
        ListIterator it = l.listIterator(1);
        it.next();
        it.remove();
        it.add("d");
        assertEquals(List.of("b", "d"), l);
        // The map's size counts elements across its lists, so it follows every add and remove.
        assertEquals(2, m.size);
        l.clear();
        assertEquals(0, m.size);
        // Clearing empties the list and removes its key from the map.
        assertFalse(m.map.containsKey("k"));
        Iterator old = l.iterator();
        m.map.put("k", new ArrayList(List.of("x")));
        // Replacing the map entry makes the old iterator and the sublist throw, while the list
        // itself then reads the new contents.
        assertThrows(ConcurrentModificationException.class, old::hasNext);
        assertThrows(ConcurrentModificationException.class, () -> sub.size());
        assertEquals(List.of("x"), l);
    }
}
