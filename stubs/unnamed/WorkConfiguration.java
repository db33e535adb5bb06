// Stand-in for WorkManager's Configuration.
package unnamed;

import java.time.Clock;

/**
 * Holds a trace recorder and a system clock in UTC.
 */
public final class WorkConfiguration {
    public final TraceRecorder tracer = new TraceRecorder();
    public final Clock clock = Clock.systemUTC();
}
