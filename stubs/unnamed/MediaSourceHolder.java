// Stand-in for the media player's media source holder: the timeline last seen for its source.
package unnamed;

public class MediaSourceHolder {
    public MediaTimeline timeline;
}
