package unnamed;

/** The bytes an extractor reads. */
public interface ExtractorInput {
    /** Reads up to length bytes into target at offset: the count read, or -1 at the end. */
    int read(byte[] target, int offset, int length);
}
