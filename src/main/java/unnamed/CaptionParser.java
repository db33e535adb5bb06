package unnamed;

/** Parses a caption file's bytes into cues. */
public interface CaptionParser {
    void parseWebVtt(byte[] data, int offset, int length, ParseOptions options, ResultConsumer consumer);

    /** How its cues go with earlier ones (1: they merge). */
    int getType();
}
