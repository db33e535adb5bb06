package unnamed;

/**
 * A task's completion source: a result or an error is set once. The first outcome wins; later
 * ones are ignored.
 */
public class TaskCompletion {
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    private synchronized void complete(Object value, Exception error) {
        if (!complete) {
            complete = true;
            result = value;
            exception = error;
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    /** The error the task ended with, or null. */
    public synchronized Exception getException() {
        return exception;
    }
}
