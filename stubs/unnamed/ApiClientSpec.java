// Stand-in for Play services' API client: the Play services version it needs.
package unnamed;

public final class ApiClientSpec {
    private final int minVersion;

    public ApiClientSpec(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }
}
