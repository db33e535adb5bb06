// Stand-in for Room's live data refresh: when invalid, runs the query and posts its value.
package unnamed;

public class RefreshTask implements Runnable {
    private final TrackingLiveData liveData;

    public RefreshTask(TrackingLiveData liveData, Object continuation, int label) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        if (liveData.invalid.compareAndSet(true, false)) {
            try {
                liveData.postValue(liveData.query.call());
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        }
    }
}
