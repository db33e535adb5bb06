package unnamed;

/**
 * Builds CacheFlags; every flag is off until set.
 */
public class Builder {
    public boolean enabled;
    public boolean verbose;
    public boolean strict;

    public CacheFlags build() {
        return new CacheFlags(this);
    }
}
