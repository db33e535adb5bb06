// Stand-in for AndroidX activity's back invoker wiring: the owner's back callback goes to the dispatcher.
package unnamed;

public final class BackHelper {
    public static void _access$addObserverForBackInvoker(BackDispatcher dispatcher, BackCallbackOwner owner) {
        dispatcher.callbacks.add(owner.backCallback);
    }
}
