// Stand-in for the media player's PlaybackInfo: timeline, playing period and positions.
package unnamed;

public class PlaybackState {
    public final MediaTimeline timeline;
    public final MediaPeriodKey periodId;
    public final long requestedPositionUs;
    public long discontinuityStartUs;

    public PlaybackState(MediaTimeline timeline, MediaPeriodKey periodId, long requestedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
    }
}
