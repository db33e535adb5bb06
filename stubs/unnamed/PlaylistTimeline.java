// Stand-in for the media player's playlist timeline: its sources' timelines, their periods together.
package unnamed;

public class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public PlaylistTimeline(MediaTimeline... childTimelines) {
        this.childTimelines = childTimelines;
        for (MediaTimeline child : childTimelines) {
            periodOffsetsUs.putAll(child.periodOffsetsUs);
        }
    }
}
