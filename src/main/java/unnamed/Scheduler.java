package unnamed;

/**
 * A TaskQueue of runnables run one at each tick.
 */
public class Scheduler extends TaskQueue {
    public static void tick(Scheduler scheduler) {
        Runnable next = (Runnable) scheduler.posted.poll();
        if (next != null) {
            next.run();
        }
    }
}
