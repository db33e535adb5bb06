/*
 * Turns a CSS colour string into an ARGB int. Spaces are removed and case lowered, then rgb() and
 * rgba() are matched, then nine-character hex; anything else goes to Color.parseColor.
 */
package unnamed;

import android.graphics.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** CSS colours as ARGB: #rrggbb, #rrggbbaa, rgb(r,g,b), rgba(r,g,b,a) and names. */
public final class CssColors {
    private static final Pattern RGB = Pattern.compile("rgba?\\((\\d+),(\\d+),(\\d+)(?:,([\\d.]+))?\\)");

    /** alphaFraction: rgba's alpha is 0 to 1, else 0 to 255. */
    public static int parse(String value, boolean alphaFraction) {
        String color = TextHelpers.toLowerInvariant(value.replace(" ", ""));
        Matcher m = RGB.matcher(color);
        if (m.matches()) {
            String a = m.group(4);
            // With a fraction alpha, 0.5 gives (int) 127.5, which is 127.
            int alpha = a == null ? 255 : alphaFraction ? (int) (Float.parseFloat(a) * 255) : Integer.parseInt(a);
            return Color.argb(alpha, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        }
        if (color.length() == 9 && color.charAt(0) == '#') {
            long rgba = Long.parseLong(color.substring(1), 16);
            // This moves the alpha to the top byte: 0x11223344 becomes 0x44112233.
            return (int) (rgba >> 8 | rgba << 24);
        }
        return Color.parseColor(color);
    }
}
