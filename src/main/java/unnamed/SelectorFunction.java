/*
 * An IntFunction whose behaviour is fixed by the kind given at construction, and apply dispatches
 * on that kind at each call.
 */
package unnamed;

import java.util.function.IntFunction;

/**
 * A function chosen by kind. Kind 28: a value to its ForegroundServiceType, or null.
 */
public class SelectorFunction implements IntFunction {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(int value) {
        switch (kind) {
            case 28:
                // This is a linear scan in declaration order, so the first constant with a
                // matching value wins, and no match gives null.
                for (ForegroundServiceType type : ForegroundServiceType.values()) {
                    if (type.value == value) {
                        return type;
                    }
                }
                return null;
            default:
                // Any other kind fails at each call, not at construction.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
