// Stand-in for the Flutter Firebase Remote Config plugin: completes the Flutter side's task.
package io.flutter.plugins.firebase.firebaseremoteconfig;

import unnamed.TaskCompletion;

public class FirebaseRemoteConfigPlugin {
    /** After Firebase core re-initialised: nothing is held here, so the task completes. */
    public static void g(FirebaseRemoteConfigPlugin plugin, TaskCompletion completion) {
        completion.setResult(null);
    }
}
