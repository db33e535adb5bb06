package unnamed;

/** Holds the object it was made for. */
public class Wrapper {
    public final Object owner;

    public Wrapper(Object owner) {
        this.owner = owner;
    }
}
