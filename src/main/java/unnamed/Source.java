package unnamed;

/**
 * Gives items one at a time until it is done.
 */
public interface Source {
    boolean isDone();

    Object read();
}
