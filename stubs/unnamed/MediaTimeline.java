// Stand-in for the media player's Timeline: its periods by uid, each with its offset in its window.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MediaTimeline {
    public final Map<Object, Long> periodOffsetsUs = new HashMap<>();

    public boolean isEmpty() {
        return periodOffsetsUs.isEmpty();
    }

    public void fillPeriod(Object periodUid, PeriodInfo period) {
        period.positionInWindowUs = periodOffsetsUs.get(periodUid);
    }
}
