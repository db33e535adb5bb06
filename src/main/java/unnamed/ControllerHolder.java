/*
 * Keeps one Controller reference, set once at construction.
 */
package unnamed;

/**
 * Holds a Controller.
 */
public class ControllerHolder {
    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
