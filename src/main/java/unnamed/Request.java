package unnamed;

/**
 * A request that PrequestEncoder encodes; RequestData holds its fields.
 */
public abstract class Request {
}
