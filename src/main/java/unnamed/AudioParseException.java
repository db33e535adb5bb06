package unnamed;

import java.io.IOException;

/** Thrown by an extractor's read when audio data could not be parsed. */
public class AudioParseException extends IOException {
}
