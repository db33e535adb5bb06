package unnamed;

import java.util.List;

/** The cues of a WebVTT file. */
public final class CueSubtitle {
    public final List<CueInfo> cues;

    public CueSubtitle(List<CueInfo> cues) {
        this.cues = cues;
    }
}
