package unnamed;

/** Told when a task is complete. */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
