package unnamed;

import java.util.List;

/** A WebVTT cue: id (or null), times, settings line, text and the styles that apply. */
public final class CueInfo {
    public final String id;
    public final long startUs;
    public final long endUs;
    public final String settings;
    public final String text;
    public final List<CueStyle> styles;

    public CueInfo(String id, long startUs, long endUs, String settings, String text, List<CueStyle> styles) {
        this.id = id;
        this.startUs = startUs;
        this.endUs = endUs;
        this.settings = settings;
        this.text = text;
        this.styles = styles;
    }
}
