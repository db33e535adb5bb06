// Stand-in for WorkManager's PeriodicWorkRequest.Builder.
package unnamed;

public final class PeriodicRequestBuilder extends RequestBuilder {
    /**
     * Takes no repeat interval, unlike WorkManager's builder.
     */
    public PeriodicRequestBuilder(Class worker) {
        super(worker);
    }

    @Override
    public WorkRequest build() {
        return new PeriodicRequest(this);
    }
}
