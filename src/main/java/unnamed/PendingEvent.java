package unnamed;

/** An event waiting for its EventTarget. */
public class PendingEvent {
}
