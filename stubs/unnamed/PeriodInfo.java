// Stand-in for the media player's Timeline.Period: where the period starts in its window.
package unnamed;

public class PeriodInfo {
    public long positionInWindowUs;
}
