// Stand-in for WorkManager's task executor: runs its tasks on the serial executor.
package unnamed;

public final class WorkTaskExecutor {
    public final SerialTaskExecutor serialExecutor = new SerialTaskExecutor();

    public void execute(Runnable task) {
        serialExecutor.execute(task);
    }
}
