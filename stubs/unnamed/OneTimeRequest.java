// Stand-in for WorkManager's OneTimeWorkRequest.
package unnamed;

public final class OneTimeRequest extends WorkRequest {
    OneTimeRequest(RequestBuilder builder) {
        super(builder);
    }
}
