package unnamed;

/** Handles events handed to it. */
public interface EventTarget {
    void handle(PendingEvent event);
}
