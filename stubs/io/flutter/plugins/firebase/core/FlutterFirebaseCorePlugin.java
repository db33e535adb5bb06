// Stand-in for the Flutter Firebase Core plugin: sets a named app's per-app settings or deletes
// it, and completes the Flutter side's task.
package io.flutter.plugins.firebase.core;

import com.google.firebase.FirebaseApp;
import java.util.function.Consumer;
import unnamed.TaskCompletion;

public class FlutterFirebaseCorePlugin {
    /** Sets the named app's automatic data collection. */
    public static void a(String appName, boolean enabled, TaskCompletion completion) {
        onApp(appName, completion, app -> app.setDataCollectionDefaultEnabled(enabled));
    }

    /** Sets the named app's automatic resource management. */
    public static void g(String appName, boolean enabled, TaskCompletion completion) {
        onApp(appName, completion, app -> app.setAutomaticResourceManagementEnabled(enabled));
    }

    /** Deletes the named app. */
    public static void d(TaskCompletion completion, String appName) {
        onApp(appName, completion, FirebaseApp::delete);
    }

    /** Applies the change to the named app, then completes; with the error when that fails. */
    private static void onApp(String appName, TaskCompletion completion, Consumer<FirebaseApp> change) {
        try {
            change.accept(FirebaseApp.getInstance(appName));
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
