// Stand-in for WorkManager's serial executor: runs each task at once, one at a time.
package unnamed;

import java.util.concurrent.Executor;

public final class SerialTaskExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable task) {
        task.run();
    }
}
