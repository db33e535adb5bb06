package unnamed;

/** Maps a transport stream's timestamps to the player's. */
public interface TimestampSource {
}
