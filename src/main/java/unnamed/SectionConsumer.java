package unnamed;

/** Takes the PSI sections of one PID of a transport stream. */
public interface SectionConsumer {
    void onTrackDiscontinuity(TimestampSource timestamps, ExtractorOutput output, OutputSettings trackIds);

    /** One whole section, from its table id on. */
    void parsePat(ParsableBytes section);
}
