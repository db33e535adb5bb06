package unnamed;

/** Errors, as the workmanager plugin names it. */
public final class WhenErrors extends Errors {
}
