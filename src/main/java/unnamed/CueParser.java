package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a WebVTT cue from its timing line on. */
public final class CueParser {
    /** Start, "-->", end and the settings. */
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("(\\S+)\\s+-->\\s+(\\S+)(.*)");

    /** The cue text's start tags. */
    private static final Set<String> TAGS = Set.of("c", "i", "b", "u", "v", "lang", "ruby", "rt");
    /** The entities the cue text may hold, and their characters. */
    private static final String[] ENTITIES = {"&amp;", "&lt;", "&gt;", "&nbsp;"};
    private static final String ENTITY_CHARS = "&<>\u00a0";

    /**
     * The cue: times, settings, text lines up to a blank line read out of their markup, and the
     * styles whose selector is the whole cue or its #id. Null when a time can't be read.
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
        List<CueStyle> applied = new ArrayList<>(), byElement = new ArrayList<>();
        for (CueStyle s : styles) {
            if (s.id.isEmpty() || s.id.equals(id)) {
                (s.tag.isEmpty() && s.classes.isEmpty() && s.voice.isEmpty() ? applied : byElement).add(s);
            }
        }
        return new CueInfo(id, startUs, endUs, header.group(3).trim(), markup(text.toString(), byElement), applied);
    }

    /** An open element of the cue text: its tag, classes, annotation and where it starts. */
    private static final class Element {
        final String tag;
        final Set<String> classes;
        final String annotation;
        final int start;

        Element(String tag, Set<String> classes, String annotation, int start) {
            this.tag = tag;
            this.classes = classes;
            this.annotation = annotation;
            this.start = start;
        }
    }

    /**
     * The text without its tags and with its entities read, each element's range spanned by the
     * styles whose tag, classes and voice select it.
     */
    private static SpannableStringBuilder markup(String raw, List<CueStyle> styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Deque<Element> open = new ArrayDeque<>();
        int i = 0;
        while (i < raw.length()) {
            char c = raw.charAt(i);
            if (c == '<') {
                int end = raw.indexOf('>', i);
                end = end == -1 ? raw.length() : end;
                String tag = raw.substring(i + 1, end);
                i = end + 1;
                if (tag.startsWith("/")) {
                    String name = tag.substring(1).trim();
                    if (open.stream().anyMatch(e -> e.tag.equals(name))) {
                        Element e;
                        do {
                            e = open.pop();
                            applyStyles(e, text, styles);
                        } while (!e.tag.equals(name));
                    }
                    continue;
                }
                String[] parts = tag.trim().split("\\s+", 2);
                String[] names = parts[0].split("\\.", -1);
                if (TAGS.contains(names[0])) {
                    Set<String> classes = new HashSet<>(Arrays.asList(names).subList(1, names.length));
                    open.push(new Element(names[0], classes, parts.length > 1 ? parts[1].trim() : "", text.length()));
                }
            } else if (c == '&') {
                int k = 0;
                while (k < ENTITIES.length && !raw.startsWith(ENTITIES[k], i)) {
                    k++;
                }
                text.append(k < ENTITIES.length ? ENTITY_CHARS.charAt(k) : c);
                i += k < ENTITIES.length ? ENTITIES[k].length() : 1;
            } else {
                text.append(c);
                i++;
            }
        }
        while (!open.isEmpty()) {
            applyStyles(open.pop(), text, styles);
        }
        return text;
    }

    /** Spans the element's range with each of the cue's element rules that selects it. */
    private static void applyStyles(Element e, SpannableStringBuilder text, List<CueStyle> styles) {
        for (CueStyle s : styles) {
            boolean selects = (s.tag.isEmpty() || s.tag.equals(e.tag))
                    && e.classes.containsAll(s.classes)
                    && (s.voice.isEmpty() || ("v".equals(e.tag) && s.voice.equals(e.annotation)));
            if (selects && text.length() > e.start) {
                text.setSpan(s.copy(), e.start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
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
