// Stand-in for the Flutter Firebase Messaging plugin's background service: hands a background
// message's intent to the background isolate's handler, when one is set.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

public class FlutterFirebaseMessagingBackgroundService {
    public static Consumer<Intent> backgroundHandler;

    /** Then counts the latch down, which lets the job that waits on it end. */
    public static void a(Intent intent, CountDownLatch latch) {
        if (backgroundHandler != null) {
            backgroundHandler.accept(intent);
        }
        latch.countDown();
    }
}
