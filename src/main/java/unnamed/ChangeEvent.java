package unnamed;

/** A change, with the new value. */
public class ChangeEvent {
    public final Object value;

    public ChangeEvent(Object value) {
        this.value = value;
    }
}
