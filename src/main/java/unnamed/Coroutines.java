package unnamed;

import java.util.concurrent.Executor;

/**
 * Range helpers on numbers; launching a block on a scope.
 */
public final class Coroutines {
    private Coroutines() {}

    /** The value held to minimum..maximum. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    /** Runs the block on the scope; the context, start and flags change nothing here. */
    public static void launch(Executor scope, Object context, Object start, Runnable block, int flags) {
        scope.execute(block);
    }
}
