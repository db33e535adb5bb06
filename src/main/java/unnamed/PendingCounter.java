package unnamed;

/**
 * Counts pending parts down to completion; an extra count-down is recorded as the error.
 */
public class PendingCounter {
    public final Object lock = new Object();
    public long remaining;
    public boolean done;
    public Exception error;

    public PendingCounter(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        done = true;
    }
}
