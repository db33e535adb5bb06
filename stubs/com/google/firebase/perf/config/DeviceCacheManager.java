// Stand-in for Firebase Performance's DeviceCacheManager: config values cached in preferences.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    public SharedPreferences sharedPref;

    /** Opens the cache from the context, once. */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.sharedPref == null && context != null) {
            manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
        }
    }
}
