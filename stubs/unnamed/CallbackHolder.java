// Stand-in for Play services' listener holder.
package unnamed;

public final class CallbackHolder {
    public CallbackKey key;

    public CallbackHolder(CallbackKey key) {
        this.key = key;
    }
}
