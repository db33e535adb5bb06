package unnamed;

import android.content.Context;

/** Warns when the app lacks a permission that a feature needs. */
public final class PermissionChecks {
    public static void warnIfMissing(Context context, String permission, String feature, String hint) {
        if (context.checkSelfPermission(permission) != 0) {
            TextHelpers.warn("PermissionChecks", feature + " needs " + permission + ". " + hint);
        }
    }
}
