// Stand-in for AndroidX's ComponentActivity as the owner of a back callback.
package unnamed;

public class BackCallbackOwner {
    public final Object backCallback;

    public BackCallbackOwner(Object backCallback) {
        this.backCallback = backCallback;
    }
}
