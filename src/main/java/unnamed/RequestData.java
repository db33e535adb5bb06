package unnamed;

/**
 * A request's fields: the prequest context it carries.
 */
public final class RequestData extends Request {
    public Descriptor prequest;
}
