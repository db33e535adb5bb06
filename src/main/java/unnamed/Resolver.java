package unnamed;

/**
 * Looks up a ResolvedValue by name.
 */
public interface Resolver {
    ResolvedValue find(String name);
}
