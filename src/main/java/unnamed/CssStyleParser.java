package unnamed;

import java.util.regex.Pattern;

/** Tokens of WebVTT STYLE blocks' CSS; buffer and builder are scratch space. */
public final class CssStyleParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("((?:[0-9]*\\.)?[0-9]+)(px|em|%)");

    public final ParsableBytes buffer = new ParsableBytes();
    public final StringBuilder builder = new StringBuilder();

    public static void skipWhitespaceAndComments(ParsableBytes in) {
        while (in.bytesLeft() > 0) {
            if (Character.isWhitespace(in.data[in.position])) {
                in.skipBytes(1);
            } else if (in.bytesLeft() > 1 && in.data[in.position] == '/' && in.data[in.position + 1] == '*') {
                int end = in.position + 2;
                while (end + 1 < in.limit && !(in.data[end] == '*' && in.data[end + 1] == '/')) {
                    end++;
                }
                in.setPosition(Math.min(end + 2, in.limit));
            } else {
                return;
            }
        }
    }

    /** After white space and comments, an identifier or one other character; null at the end. */
    public static String parseNextToken(ParsableBytes in, StringBuilder builder) {
        skipWhitespaceAndComments(in);
        if (in.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(in, builder);
        return !identifier.isEmpty() ? identifier : String.valueOf((char) in.readUnsignedByte());
    }

    /** The ASCII letters, digits and #-._% from the position on (maybe none). */
    public static String parseIdentifier(ParsableBytes in, StringBuilder builder) {
        builder.setLength(0);
        for (char c; in.bytesLeft() > 0 && (Character.isLetterOrDigit(c = (char) in.data[in.position]) && c < 128 || "#-._%".indexOf(c) >= 0); in.skipBytes(1)) {
            builder.append(c);
        }
        return builder.toString();
    }
}
