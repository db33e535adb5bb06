package unnamed;

/**
 * Something that updates while it is active.
 */
public interface Controller {
    boolean isActive();

    void update();
}
