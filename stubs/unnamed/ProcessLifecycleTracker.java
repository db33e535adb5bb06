// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner: counts started and resumed activities.
package unnamed;

public class ProcessLifecycleTracker {
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
