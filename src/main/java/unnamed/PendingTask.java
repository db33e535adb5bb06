package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The read side of a task: its outcome once complete (TaskCompletion sets it) and what follows it. */
public class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> followers = new ArrayList<>();

    /** The first outcome wins. */
    void complete(Object value, Exception error) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
        }
        followers.forEach(Runnable::run);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** A task completed, on executor once this one is, by what continuation makes of this one. */
    public PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        TaskCompletion next = new TaskCompletion();
        Runnable step = () -> executor.execute(() -> {
            try {
                next.setResult(continuation.onContinueWith(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        synchronized (this) {
            if (!complete) {
                followers.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }
}
