// Stand-in for the Flutter Firebase Remote Config plugin's config update listener: sends the
// updated keys to Dart's event sink.
package io.flutter.plugins.firebase.firebaseremoteconfig;

import io.flutter.plugin.common.EventChannel;
import java.util.ArrayList;

public class FirebaseRemoteConfigPlugin$onListen$1 {
    public static void a(EventChannel.EventSink events, ArrayList updatedKeys) {
        events.success(updatedKeys);
    }
}
