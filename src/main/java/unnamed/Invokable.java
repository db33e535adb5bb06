package unnamed;

/**
 * An action of no arguments.
 */
public interface Invokable {
    void invoke();
}
