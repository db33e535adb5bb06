// Stand-in for WorkManager's OneTimeWorkRequest.Builder.
package unnamed;

public final class OneTimeRequestBuilder extends RequestBuilder {
    public OneTimeRequestBuilder(Class worker) {
        super(worker);
    }

    @Override
    public WorkRequest build() {
        return new OneTimeRequest(this);
    }
}
