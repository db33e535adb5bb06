package unnamed;

import java.util.List;

/**
 * A WebVTT cue: id (or null), times, settings line, the text without its markup (each style
 * whose selector names an element of it set as a span over that element) and the styles that
 * apply to the whole cue.
 */
public final class CueInfo {
    public final String id;
    public final long startUs;
    public final long endUs;
    public final String settings;
    public final CharSequence text;
    public final List<CueStyle> styles;

    public CueInfo(String id, long startUs, long endUs, String settings, CharSequence text, List<CueStyle> styles) {
        this.id = id;
        this.startUs = startUs;
        this.endUs = endUs;
        this.settings = settings;
        this.text = text;
        this.styles = styles;
    }
}
