package unnamed;

/** The reader of a program's map (PMT) at pid; its streams are not read: no caller asks. */
public final class ProgramMapReader implements SectionConsumer {
    public final TransportStreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(TransportStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void onTrackDiscontinuity(TimestampSource timestamps, ExtractorOutput output, OutputSettings trackIds) {
    }

    @Override
    public void parsePat(ParsableBytes section) {
    }
}
