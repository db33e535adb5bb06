package unnamed;

/**
 * A value that a Resolver found.
 */
public interface ResolvedValue {
}
