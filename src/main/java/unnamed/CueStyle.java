package unnamed;

import java.util.Set;

/**
 * A WebVTT STYLE rule: selector and properties. Int properties: -1 unset; size units 1 px,
 * 2 em, 3 %; ruby 1 over, 2 under.
 */
public final class CueStyle implements Cloneable {
    public String id;
    public String tag;
    public Set<String> classes;
    public String voice;
    public String fontFamily;
    public boolean hasFontColor;
    public int fontColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public int strikethrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;

    /** A copy: a span object marks one range, so a rule that selects several is set as copies. */
    public CueStyle copy() {
        try {
            return (CueStyle) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
