package unnamed;

/**
 * Marks a type that only maps another onto a standard interface.
 */
public interface MappedMarker {
}
