package unnamed;

import java.io.IOException;

/** Thrown by an extractor's read when a chunk of the stream could not be loaded. */
public class ChunkException extends IOException {
}
