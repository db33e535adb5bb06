package unnamed;

/** A seek map that cannot seek, holding only the stream's duration. */
public final class TimeValue implements SeekIndex {
    private final long durationUs;

    /** durationUs: in microseconds, -9223372036854775807 when unknown. */
    public TimeValue(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
