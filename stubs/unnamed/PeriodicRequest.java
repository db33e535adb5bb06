// Stand-in for WorkManager's PeriodicWorkRequest.
package unnamed;

public final class PeriodicRequest extends WorkRequest {
    PeriodicRequest(RequestBuilder builder) {
        super(builder);
    }
}
