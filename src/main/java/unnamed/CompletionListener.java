package unnamed;

/** Told when a task is complete; as WorkManager's execution listener, when work has run. */
public interface CompletionListener {
    void onComplete(PendingTask task);

    /** needsReschedule: whether the work must run again. Nothing by default. */
    default void onComplete(WorkId id, boolean needsReschedule) {
    }
}
