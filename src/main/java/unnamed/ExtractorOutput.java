package unnamed;

/** Receives what an extractor finds: the tracks, then the seek map. */
public interface ExtractorOutput {
    /**
     * Makes the output for track id of the given type (1: audio), with its language (null when
     * unknown) and role flags.
     */
    TrackOutput track(int id, int type, String language, int roleFlags);

    /** No more tracks follow. */
    void endTracks();

    void seekMap(SeekIndex seekMap);
}
