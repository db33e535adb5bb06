/*
 * Consumer that forwards each value to one of two static plugin hooks, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

public final class FirebaseMessagingDispatcher implements Consumer {
    public final int kind;
    public final FlutterFirebaseMessagingPlugin plugin;

    public FirebaseMessagingDispatcher(FlutterFirebaseMessagingPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override // unnamed.Consumer
    public final void dispatch(Object value) {
        // Kind 0 casts the value to RemoteMessage for f, and any other kind casts it to String for
        // g, so a value of the other type fails the cast.
        switch (kind) {
            case 0:
                FlutterFirebaseMessagingPlugin.f(plugin, (RemoteMessage) value);
                return;
            default:
                FlutterFirebaseMessagingPlugin.g(plugin, (String) value);
                return;
        }
    }
}
