package unnamed;

/**
 * The task of a Version.
 */
public class Task2 {
    public final Version version;

    public Task2(Version version) {
        this.version = version;
    }
}
