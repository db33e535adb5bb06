// Stand-in for WorkManager's Tracer: the names of the sections traced.
package unnamed;

import java.util.List;
import java.util.Vector;

public final class TraceRecorder {
    public final List<String> sections = new Vector<>();
}
