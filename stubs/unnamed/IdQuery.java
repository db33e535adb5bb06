// Stand-in for WorkManager's WorkQuery: the work under a unique name.
package unnamed;

public final class IdQuery {
    public final String name;

    public IdQuery(String name, int kind) {
        this.name = name;
    }
}
