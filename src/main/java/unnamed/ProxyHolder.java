/*
 * Provider that only keeps a reference to its delegate.
 */
package unnamed;

public final class ProxyHolder implements Provider2 {
    public final ProxyDelegate delegate;

    public ProxyHolder(ProxyDelegate delegate) { this.delegate = delegate; }
}
