// Stand-in for the Flutter Firebase Performance plugin: switches performance collection and
// completes the Flutter side's request.
package io.flutter.plugins.firebase.performance;

import com.google.firebase.perf.FirebasePerformance;
import unnamed.PerformanceRequest;

public class FlutterFirebasePerformancePlugin {
    /** Turns performance collection on or off. */
    public static void a(boolean enabled, PerformanceRequest request, FlutterFirebasePerformancePlugin plugin) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled);
        request.setResult(null);
    }

    /** Answers whether performance collection is on. */
    public static void h(PerformanceRequest request, FlutterFirebasePerformancePlugin plugin) {
        request.setResult(FirebasePerformance.getInstance().isPerformanceCollectionEnabled());
    }
}
