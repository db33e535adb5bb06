package unnamed;

/** The reader of one PID's sections; whole ones go to consumer. */
public final class SectionAssembler {
    public final SectionConsumer consumer;

    public SectionAssembler(SectionConsumer consumer) {
        this.consumer = consumer;
    }
}
