// Stand-in for WorkManager's Configuration.
package unnamed;

public final class WorkConfiguration {
    public final TraceRecorder tracer = new TraceRecorder();
}
