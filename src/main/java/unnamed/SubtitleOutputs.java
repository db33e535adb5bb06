package unnamed;

/** Hands parsed cues to their consumer. */
public final class SubtitleOutputs {
    public static void output(CueSubtitle subtitle, ParseOptions options, ResultConsumer consumer) {
        consumer.accept(subtitle);
    }
}
