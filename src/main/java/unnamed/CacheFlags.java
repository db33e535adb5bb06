/*
 * Immutable set of three boolean flags copied from a builder, compared by value over all three
 * flags.
 */
package unnamed;

public final class CacheFlags {
    /**
     * Shared instance holding whatever defaults a fresh Builder carries.
     */
    public static final CacheFlags DEFAULT = new Builder().build();
    public final boolean enabled;
    public final boolean verbose;
    public final boolean strict;

    public CacheFlags(Builder builder) {
        this.enabled = builder.enabled;
        this.verbose = builder.verbose;
        this.strict = builder.strict;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheFlags.class != obj.getClass()) {
            return false;
        }
        CacheFlags cacheFlags = (CacheFlags) obj;
        return this.enabled == cacheFlags.enabled && this.verbose == cacheFlags.verbose && this.strict == cacheFlags.strict;
    }

    /**
     * Packs the flags into three bits: strict is bit 0, verbose bit 1 and enabled bit 2. For
     * example, enabled plus strict gives 4 + 1 = 5, so each combination hashes differently.
     */
    @Override
    public final int hashCode() { return (this.strict ? 1 : 0) + ((this.verbose ? 1 : 0) << 1) + ((this.enabled ? 1 : 0) << 2); }
}
