// Stand-in for Play services' location listener reference: the holder it points at.
package unnamed;

public final class ListenerRef {
    public CallbackHolder holder;

    public ListenerRef(CallbackHolder holder) {
        this.holder = holder;
    }

    public synchronized CallbackHolder getHolder() {
        return holder;
    }
}
