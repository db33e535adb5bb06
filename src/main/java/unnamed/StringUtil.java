package unnamed;

/**
 * String helpers.
 */
public final class StringUtil {
    private StringUtil() {}

    /** True when the string holds only whitespace, or nothing. */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The part before the first delimiter, or the whole string when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }
}
