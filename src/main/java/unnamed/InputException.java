package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Thrown when an extractor's input fails: the stream could not be read, or it ended where a whole
 * run of bytes was asked for. Unchecked, as sniffing peeks without declaring exceptions.
 */
public class InputException extends UncheckedIOException {
    public InputException(IOException cause) {
        super(cause);
    }
}
