package unnamed;

/** Options for handing out parsed cues; none are read yet. */
public final class ParseOptions {
}
