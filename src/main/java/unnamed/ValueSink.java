package unnamed;

/** Takes values. */
public interface ValueSink {
    void accept(Object value);
}
