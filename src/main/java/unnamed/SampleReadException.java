package unnamed;

import java.io.IOException;

/** Thrown by an extractor's read when a sample of the stream could not be read. */
public class SampleReadException extends IOException {
}
