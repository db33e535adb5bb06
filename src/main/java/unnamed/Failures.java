package unnamed;

/** Errors, as the WebVTT parser names it. */
public final class Failures extends Errors {
}
