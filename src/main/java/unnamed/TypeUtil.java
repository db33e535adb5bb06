package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;

/**
 * Helpers for reflected types; reading a font's metadata.
 */
public class TypeUtil {

    /** An array class becomes a GenericArrayTypeImpl of its component; other types stay. */
    public static Type canonicalize(Type type) {
        if (type instanceof Class && ((Class) type).isArray()) {
            return new GenericArrayTypeImpl(((Class) type).getComponentType());
        }
        return type;
    }

    /** Generic array types are equal when their components are; other types by equals. */
    public static boolean equalsType(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof GenericArrayType && b instanceof GenericArrayType) {
            return equalsType(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        }
        return a.equals(b);
    }

    /** A class's name, or the type's own text. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /** The bytes of the 'meta' table named in an OpenType font's table directory. */
    public static ByteBuffer readMetadata(ByteBuffer font) throws IOException {
        int tables = font.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (font.getInt(record) == 0x6d657461) { // 'meta'
                int offset = font.getInt(record + 8);
                return font.duplicate().limit(offset + font.getInt(record + 12)).position(offset).slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
