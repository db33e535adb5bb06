package unnamed;

/**
 * A position that an Emitter reads from.
 */
public interface Cursor {
}
