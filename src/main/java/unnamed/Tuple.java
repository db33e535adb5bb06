package unnamed;

/**
 * A plain holder of four values.
 */
public class Tuple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
