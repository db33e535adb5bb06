package unnamed;

/** Extras handed along: with work to start, and to a task (DEFAULT passes its outcome on). */
public final class ExtrasHandler implements TaskContinuation {
    public static final ExtrasHandler DEFAULT = new ExtrasHandler();

    @Override
    public Object onContinueWith(PendingTask task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
