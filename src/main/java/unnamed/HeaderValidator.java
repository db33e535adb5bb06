/*
 * Reads the first line and throws ParseFailure unless it is WEBVTT, optionally after a byte order
 * mark and followed by a space or tab and text.
 */
package unnamed;

import java.util.regex.Pattern;

/** Checks a WebVTT file's first line. */
public final class HeaderValidator {
    private static final Pattern HEADER = Pattern.compile("\uFEFF?WEBVTT([ \t].*)?");

    public static void validate(ParsableBytes input) throws ParseFailure {
        String line = input.readLine(TextCharsets.UTF_8);
        if (line == null || !HEADER.matcher(line).matches()) {
            throw new ParseFailure("Expected WEBVTT. Got " + line);
        }
    }
}
