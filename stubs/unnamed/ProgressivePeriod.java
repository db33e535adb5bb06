// Stand-in for the media player's ProgressiveMediaPeriod: its seek map, duration and liveness,
// and whether it is prepared.
package unnamed;

public class ProgressivePeriod {
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public final Listener listener;
    public Object icyHeaders;
    public SeekIndex seekMap;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    /** Prepared once a seek map is known. */
    public void maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true;
        }
    }
}
