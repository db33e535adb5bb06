package unnamed;

/**
 * A callback.
 */
public interface Callback {
}
