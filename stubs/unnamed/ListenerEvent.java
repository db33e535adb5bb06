// Stand-in for the media player's listener events: which event (by kind) the listeners get.
package unnamed;

public class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }
}
