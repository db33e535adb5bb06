package unnamed;

/**
 * The prequest context a request carries; encoders pass it on as it is.
 */
public final class Descriptor {
}
