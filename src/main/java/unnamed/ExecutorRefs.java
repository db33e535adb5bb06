package unnamed;

import java.util.concurrent.Executor;

/** Shared executors. */
public final class ExecutorRefs {
    /** Runs each task on the calling thread. */
    public static final Executor DIRECT = Runnable::run;
}
