package unnamed;

/** A task's completion source: the first result or error set wins. It is its own task. */
public class TaskCompletion extends PendingTask {
    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }
}
