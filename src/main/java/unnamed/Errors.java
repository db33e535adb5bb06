package unnamed;

/** Throws for cases callers can't go on from (also named Failures and WhenErrors). */
public class Errors {
    public static void malformed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
