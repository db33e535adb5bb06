package unnamed;

/** A stream's seek map: how long it lasts and whether it can be seeked by time. */
public interface SeekIndex {
    /** The duration in microseconds, or -9223372036854775807 when unknown. */
    long getDurationUs();

    boolean isSeekable();
}
