package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Helpers for reflected types.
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
}
