package unnamed;

/** Takes a parser's cues. */
public interface ResultConsumer {
    void accept(CueSubtitle subtitle);
}
