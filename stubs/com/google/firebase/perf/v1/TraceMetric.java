// Stand-in for Firebase Performance's TraceMetric message and its builder.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    public static final class Builder {
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
