package unnamed;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a WebVTT cue from its timing line on. */
public final class CueParser {
    /** Start, "-->", end and the settings. */
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("(\\S+)\\s+-->\\s+(\\S+)(.*)");

    /**
     * The cue: times, settings, text lines up to a blank line, and the styles whose selector is
     * the whole cue or its #id. Null when a time can't be read.
     */
    public static CueInfo parseCue(String id, Matcher header, ParsableBytes input, List<CueStyle> styles) {
        long startUs, endUs;
        try {
            startUs = timeUs(header.group(1));
            endUs = timeUs(header.group(2));
        } catch (NumberFormatException e) {
            TextHelpers.warn("WebvttCueParser", "Skipping cue with bad header: " + header.group());
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (String line; !TextUtils.isEmpty(line = input.readLine(TextCharsets.UTF_8)); ) {
            text.append(text.length() > 0 ? "\n" : "").append(line.trim());
        }
        List<CueStyle> applied = new ArrayList<>();
        for (CueStyle s : styles) {
            if ((s.id.isEmpty() || s.id.equals(id)) && s.tag.isEmpty() && s.classes.isEmpty() && s.voice.isEmpty()) {
                applied.add(s);
            }
        }
        return new CueInfo(id, startUs, endUs, header.group(3).trim(), text.toString(), applied);
    }

    /** [hours:]minutes:seconds.millis in microseconds. */
    private static long timeUs(String time) {
        String[] parts = time.split("\\.", 2);
        long value = 0;
        for (String part : parts[0].split(":")) {
            value = value * 60 + Long.parseLong(part);
        }
        return (value * 1000 + (parts.length > 1 ? Long.parseLong(parts[1]) : 0)) * 1000;
    }
}
