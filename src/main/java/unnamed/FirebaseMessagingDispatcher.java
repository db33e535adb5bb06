package unnamed;

import com.google.firebase.messaging.RemoteMessage;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

public final class FirebaseMessagingDispatcher implements Consumer {
    public final int kind;
    public final FlutterFirebaseMessagingPlugin plugin;

    public FirebaseMessagingDispatcher(FlutterFirebaseMessagingPlugin flutterFirebaseMessagingPlugin, int i) {
        this.kind = i;
        this.plugin = flutterFirebaseMessagingPlugin;
    }

    @Override // unnamed.Consumer
    public final void dispatch(Object obj) {
        int i = this.kind;
        FlutterFirebaseMessagingPlugin flutterFirebaseMessagingPlugin = this.plugin;
        switch (i) {
            case 0:
                FlutterFirebaseMessagingPlugin.f(flutterFirebaseMessagingPlugin, (RemoteMessage) obj);
                return;
            default:
                FlutterFirebaseMessagingPlugin.g(flutterFirebaseMessagingPlugin, (String) obj);
                return;
        }
    }
}
