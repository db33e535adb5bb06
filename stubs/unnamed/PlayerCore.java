// Stand-in for the media player (ExoPlayerImpl): its playback info, masking, source holders,
// analytics and the position discontinuities it reported.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final List<MediaSourceHolder> holders = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();
    public final List<Long> discontinuities = new ArrayList<>();
    public PlaybackState playbackInfo;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex;
    public long maskingPositionMs;

    /** Takes the new playback info and reports the discontinuity, if any, at its window position. */
    public void updatePlaybackInfo(PlaybackState info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int oldMaskingIndex, boolean repeatCurrentItem) {
        playbackInfo = info;
        if (positionDiscontinuity) {
            discontinuities.add(discontinuityPositionUs);
        }
    }
}
