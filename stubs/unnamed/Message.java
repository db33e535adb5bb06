// Stand-in for the media player's PlayerMessage: a typed payload for a target, marked processed
// once handled.
package unnamed;

public class Message {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;
    public boolean delivered;

    public Message(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        this.delivered = delivered;
        processed = true;
        notifyAll();
    }
}
