package unnamed;

/** Input that a parser can't read. */
public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
