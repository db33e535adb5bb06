// Stand-in for Play services' Feature: a name and version.
package unnamed;

public final class ServiceFeature {
    public final String name;
    private final long version;

    public ServiceFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
