// Stand-in for AndroidX lifecycle's MediatorLiveData: live data fed by its sources, which it
// observes while it is active.
package unnamed;

public class SourceMediator extends LiveValue {
    public SafeMap sources;

    @Override
    protected void onActive() {
        for (Object entry : sources.values()) {
            ((SourceEntry) entry).source.observeForever((SourceEntry) entry);
        }
    }
}
