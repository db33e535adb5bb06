// Stand-in for Firebase Performance's AppStartTrace: sends the app-start trace through its transport.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;
import java.util.function.Consumer;

public class AppStartTrace {
    private final Consumer<TraceMetric> transport;

    public AppStartTrace(Consumer<TraceMetric> transport) {
        this.transport = transport;
    }

    public static void b(AppStartTrace trace, TraceMetric.Builder metric) {
        trace.transport.accept(metric.build());
    }
}
