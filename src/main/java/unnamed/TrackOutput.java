package unnamed;

/** Receives the samples of one track. */
public interface TrackOutput {
    /** One whole sample, at timeUs in the stream; the array is the receiver's to keep. */
    void sample(long timeUs, byte[] data);
}
