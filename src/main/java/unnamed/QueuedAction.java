package unnamed;

/**
 * An action of a kind on a target, as posted to a TaskQueue.
 */
public class QueuedAction {
    public final int kind;
    public final Object target;

    public QueuedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
