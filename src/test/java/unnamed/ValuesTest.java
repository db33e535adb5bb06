/*
 * Unit checks for small value and helper classes: a linked byte Segment with its ring links,
 * writes and sharing rules, a GenericArrayType compared against the reflection one, builders and
 * versions with their defaults, an iterable over a Source, a delegate whose seven callbacks all
 * throw, and enum and function lookups.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.GenericArrayType;
import java.util.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** Segment, type, value and delegate classes. */
public class ValuesTest {
    static List<String>[] field;

    @Test
    public void segment() {
        Segment a = new Segment();
        // A lone segment forms a ring by pointing at itself; after insertAfter, popping b returns
        // its successor a, and popping the now-lone a returns null.
        a.next = a.prev = a;
        Segment b = new Segment();
        a.insertAfter(b);
        assertTrue(a.next == b && b.next == a && a.prev == b);
        assertSame(a, b.pop());
        assertNull(a.pop());
        Segment src = new Segment(new byte[] {1, 2, 3}, 0, 3, false);
        Segment dst = new Segment();
        dst.pos = 8000;
        dst.limit = 8190;
        // Traced: dst holds 190 bytes at 8000..8190, so writing 3 more is expected to move them to
        // the front first, giving pos 0, limit 193 and the last written byte at index 192.
        src.writeTo(dst, 3);
        assertTrue(dst.pos == 0 && dst.limit == 193 && dst.data[192] == 3 && src.pos == 3);
        Segment copy = dst.sharedCopy();
        assertTrue(copy.data == dst.data && copy.shared && dst.shared);
        dst.pos = 8000;
        dst.limit = 8190;
        src.pos = 0;
        // The same write is expected to fail once dst is shared, and again when pos is 0, where
        // moving bytes to the front would free no room.
        assertThrows(IllegalArgumentException.class, () -> src.writeTo(dst, 3));
        dst.shared = false;
        dst.pos = 0;
        assertThrows(IllegalArgumentException.class, () -> src.writeTo(dst, 3));
        // A shared copy does not own its data, so writing into it throws with this message.
        assertEquals("only owner can write",
                assertThrows(IllegalStateException.class, () -> src.writeTo(copy, 1)).getMessage());
    }

    @Test
    public void genericArrayType() throws Exception {
        GenericArrayTypeImpl t = new GenericArrayTypeImpl(String[].class);
        assertEquals(new GenericArrayTypeImpl(String.class), t.getGenericComponentType());
        // The wrapped component String[] already prints with one pair of brackets, and the array
        // type adds the second.
        assertEquals("java.lang.String[][]", t.toString());
        GenericArrayType f = (GenericArrayType) getClass().getDeclaredField("field").getGenericType();
        GenericArrayTypeImpl g = new GenericArrayTypeImpl(f.getGenericComponentType());
        // Equality with the reflection type for List<String>[] goes by component, and the hash is
        // expected to equal the component's hash.
        assertTrue(g.equals(f) && !g.equals(t) && g.hashCode() == f.getGenericComponentType().hashCode());
        assertThrows(NullPointerException.class, () -> new GenericArrayTypeImpl(null));
    }

    @Test
    public void cacheFlagsAndVersion() {
        Builder b = new Builder();
        assertEquals(CacheFlags.DEFAULT, b.build());
        b.verbose = true;
        assertNotEquals(CacheFlags.DEFAULT, b.build());
        // Setting verbose changes equality, and the test pins the hash of that build to 2.
        assertEquals(2, b.build().hashCode());
        Version v = new Version(0, 0, 1);
        assertTrue(v.equals(Version.DEFAULT_VERSION) && !v.equals(new Version(0, 1, 1)));
        assertSame(v.getTask(), v.getTask());
        assertEquals(List.of(1, 2), Ints.of(1, 2));
    }

    @Test
    public void sourceIterable() {
        int[] n = {0};
        List out = new ArrayList();
        for (Object o : new SourceIterable(new Source() {
            public boolean isDone() { return n[0] == 3; }
            public Object read() { return n[0]++; }
        })) {
            out.add(o);
        }
        assertEquals(List.of(0, 1, 2), out);
    }

    @Test
    public void nopDelegate() {
        NopDelegate d = new NopDelegate(1, "n", "i");
        Event2 e = new Event2() {};
        for (ThrowingRunnable r : new ThrowingRunnable[] {() -> d.onInit(e), () -> d.onClose(e),
                () -> d.onRead(e), () -> d.onWrite(e), () -> d.onFlush(e), () -> d.onReset(e), () -> d.onOpen(e)}) {
            assertEquals("NOP delegate should never be called", assertThrows(IllegalStateException.class, r).getMessage());
        }
    }

    @Test
    public void serviceTypeAndFonts() {
        assertSame(ForegroundServiceType.SHORT_SERVICE, ForegroundServiceType.byValue.apply(1));
        assertSame(ForegroundServiceType.DATA_SYNC, ForegroundServiceType.byValue.apply(0));
        // Values 1 and 0 map to the two enum constants; 2 maps to none and gives null.
        assertNull(ForegroundServiceType.byValue.apply(2));
        assertSame(Init.INSTANCE, Fonts.DEFAULT_CONFIG);
        assertThrows(ClassCastException.class, () -> Log2.checkArity(2, Init.INSTANCE));
        assertThrows(ClassCastException.class, () -> Log2.checkArity(3, "x"));
    }
}
