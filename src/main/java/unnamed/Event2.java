package unnamed;

/**
 * An event handed to a BaseDelegate.
 */
public interface Event2 {
}
