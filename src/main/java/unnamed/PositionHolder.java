package unnamed;

/**
 * Handed to an extractor's read, where an extractor that needs to go on from another byte
 * position tells its caller so. A raw stream reads straight on and leaves it alone.
 */
public final class PositionHolder {
}
