// Stand-in for Play services' listener key.
package unnamed;

public record CallbackKey(Object listener, String type) {
    public String toIdString() {
        return type + "@" + System.identityHashCode(listener);
    }
}
