package unnamed;

import java.io.IOException;

/** Thrown by an extractor's read when a track's format could not be made out. */
public class TrackFormatException extends IOException {
}
