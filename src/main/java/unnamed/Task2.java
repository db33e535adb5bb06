package unnamed;

/**
 * The task of a Version.
 */
public class Task2 {
    public final Version version;
    public boolean processed;

    public Task2(Version version) {
        this.version = version;
    }

    public void process() {
        processed = true;
    }
}
