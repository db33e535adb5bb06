package unnamed;

/** What a task turns into once complete. */
public interface TaskContinuation {
    Object onContinueWith(PendingTask task) throws Exception;
}
