// Stand-in for Play services' availability checker.
package unnamed;

import android.content.Context;

public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    /** 0: Play services at minVersion or later, 1: missing, 2: older. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode < minVersion ? 2 : 0;
        } catch (Exception e) {
            return 1;
        }
    }
}
