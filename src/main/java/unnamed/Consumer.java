package unnamed;

/**
 * Takes values handed to it one at a time.
 */
public interface Consumer {
    void dispatch(Object value);
}
