// Stand-in for the media player's state, which can be marked to be fetched again.
package unnamed;

public class PlayerState {
    public boolean needsRefresh;
}
