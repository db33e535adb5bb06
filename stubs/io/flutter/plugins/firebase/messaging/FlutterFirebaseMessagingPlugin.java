// Stand-in for the Flutter Firebase Messaging plugin: forwards received messages and new tokens
// to the Flutter side on its method channel.
package io.flutter.plugins.firebase.messaging;

import com.google.firebase.messaging.RemoteMessage;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

public class FlutterFirebaseMessagingPlugin {
    private final MethodChannel channel;

    public FlutterFirebaseMessagingPlugin(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "plugins.flutter.io/firebase_messaging");
    }

    /** Sends a received message, as a map of its data, to the Flutter side. */
    public static void f(FlutterFirebaseMessagingPlugin plugin, RemoteMessage message) {
        plugin.channel.invokeMethod("Messaging#onMessage", Map.of("data", message.getData()));
    }

    /** Sends a new token to the Flutter side. */
    public static void g(FlutterFirebaseMessagingPlugin plugin, String token) {
        plugin.channel.invokeMethod("Messaging#onTokenRefresh", token);
    }
}
