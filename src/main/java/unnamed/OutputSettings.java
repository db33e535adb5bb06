package unnamed;

/** Hands out the ids of the tracks that readers make: the first id, then one step on each. */
public final class OutputSettings {
    private int nextTrackId;
    private final int step;

    public OutputSettings(int firstTrackId, int step) {
        this.nextTrackId = firstTrackId;
        this.step = step;
    }

    /** The id for a new track. */
    public int newTrackId() {
        int id = nextTrackId;
        nextTrackId += step;
        return id;
    }
}
