// Stand-in for WorkManager's operation launcher: work run on an executor, its outcome a future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class OperationRunner {
    /** Runs action on executor as the traced operation name. */
    public static WorkFuture launch(TraceRecorder tracer, String name, Executor executor, Runnable action) {
        tracer.sections.add(name);
        return executeAsync(executor, name, () -> {
            action.run();
            return null;
        });
    }

    public static WorkFuture executeAsync(Executor executor, String name, Callable call) {
        WorkFuture future = new WorkFuture();
        executor.execute(() -> {
            try {
                future.complete(call.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
}
