package unnamed;

/**
 * What a ProxyHolder holds.
 */
public interface ProxyDelegate {
}
