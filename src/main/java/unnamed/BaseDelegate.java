package unnamed;

/**
 * Delegate with an id, a name and an info text, called back on each event of what it serves.
 */
public abstract class BaseDelegate {
    public final int id;
    public final String name;
    public final String info;

    public BaseDelegate(int id, String name, String info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    public abstract void onInit(Event2 evt);

    public abstract void onClose(Event2 evt);

    public abstract void onRead(Event2 evt);

    public abstract void onWrite(Event2 evt);

    public abstract void onFlush(Event2 evt);

    public abstract void onReset(Event2 evt);

    public abstract Result2 onOpen(Event2 evt);
}
