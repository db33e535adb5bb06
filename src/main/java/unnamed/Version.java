/*
 * Immutable major, minor and patch triple with value equality, plus one lazily created Task2
 * cached per instance.
 */
package unnamed;

public final class Version {
    public static final Version DEFAULT_VERSION = new Version(0, 0, 1);
    public Task2 cachedTask;
    public final int major;
    public final int minor;
    public final int patch;

    static  {
        Ints.of(0, 1, 2, 3, 4);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final Task2 getTask() {
        // Built on the first call and returned unchanged afterwards; it takes no part in equality
        // or hashing.
        if (this.cachedTask == null) {
            this.cachedTask = new Task2(this);
        }
        return this.cachedTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Version.class != obj.getClass()) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    /**
     * Base-31 polynomial over major, minor and patch, plus a constant term and a final multiply.
     * For example, 0.0.1 hashes to 486696559.
     */
    @Override
    public final int hashCode() {
        return (((((this.minor + ((this.major + 527) * 31)) * 31) + this.patch) * 31) + 1) * 31;
    }
}
