package unnamed;

/**
 * Takes a media container apart: the caller (a media player) hands it the input to read and the
 * output that receives the tracks, the seek map and the samples.
 */
public interface Extractor {
    /** Peeks at the input's start; true when this extractor can read it. */
    boolean sniff(ExtractorInput input);

    /** Tells the output about the tracks and the seek map. */
    void init(ExtractorOutput output);

    /** Reads on from the input: 0 while there is more, -1 at the end of it. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws SampleReadException, InputException, TrackFormatException, ChunkException, AudioParseException, StreamLoadException;

    /** Readies for input starting at byte position, for the stream time timeUs. */
    void seek(long position, long timeUs);

    void release();
}
