package unnamed;

/** Argument checks. */
public final class ArgumentChecks {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
