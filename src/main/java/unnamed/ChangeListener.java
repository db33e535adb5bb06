package unnamed;

/** Told each new value. */
public interface ChangeListener {
    void onChange(Object value);
}
