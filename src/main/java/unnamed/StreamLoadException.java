package unnamed;

import java.io.IOException;

/** Thrown by an extractor's read when the stream could not be loaded. */
public class StreamLoadException extends IOException {
}
