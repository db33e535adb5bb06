/*
 * Represents a generic array type, such as T[], whose component type is canonicalized when it is
 * built. Equality is decided by a shared type helper, so it can match any GenericArrayType. The
 * hash is the component's hash, and toString adds "[]" to the component's name.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    @Override
    public final boolean equals(Object obj) {
        // Any GenericArrayType implementation can be equal to this one; the helper decides whether
        // the structure matches.
        return (obj instanceof GenericArrayType) && TypeUtil.equalsType(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString(this.componentType) + "[]";
    }

    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        // A null type throws before canonicalization. Storing the canonical form keeps equals and
        // hashCode consistent for equal inputs.
        this.componentType = TypeUtil.canonicalize(type);
    }
}
