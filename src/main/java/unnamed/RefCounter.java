package unnamed;

/**
 * A reference count whose listener is told when the last reference is released.
 */
public class RefCounter {
    public interface Listener {
        void onRelease();
    }

    public final Listener listener;
    public int count;

    public RefCounter(int count, Listener listener) {
        this.count = count;
        this.listener = listener;
    }
}
