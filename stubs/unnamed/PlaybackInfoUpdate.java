// Stand-in for the media player's PlaybackInfoUpdate: new playback info and what came with it.
package unnamed;

public class PlaybackInfoUpdate {
    public Object playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
}
