// Stand-in for Firebase's FirebaseApp: named app instances and their two per-app settings,
// automatic data collection and automatic resource management; an app can be deleted.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    private volatile boolean dataCollectionDefaultEnabled = true;
    private volatile boolean automaticResourceManagementEnabled;

    private FirebaseApp() {}

    public static synchronized FirebaseApp initializeApp(String name) {
        FirebaseApp app = new FirebaseApp();
        APPS.put(name, app);
        return app;
    }

    /** The app of that name; IllegalStateException when there is none. */
    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }

    public void delete() {
        synchronized (FirebaseApp.class) {
            APPS.values().remove(this);
        }
    }

    public void setDataCollectionDefaultEnabled(boolean enabled) {
        dataCollectionDefaultEnabled = enabled;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }

    public void setAutomaticResourceManagementEnabled(boolean enabled) {
        automaticResourceManagementEnabled = enabled;
    }

    public boolean isAutomaticResourceManagementEnabled() {
        return automaticResourceManagementEnabled;
    }
}
