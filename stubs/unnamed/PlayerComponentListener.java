// Stand-in for the media player's component listener: its player and the audio sink events it got.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerComponentListener {
    public final PlayerCore player;
    public final List<AudioSinkEvent> sinkEvents = new ArrayList<>();

    public PlayerComponentListener(PlayerCore player) {
        this.player = player;
    }
}
