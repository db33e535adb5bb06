// Stand-in for Play services' Wrappers.
package unnamed;

import android.content.Context;

public final class PackageWrappers {
    public static PackageInfoWrapper forContext(Context context) {
        return new PackageInfoWrapper(context.getApplicationContext());
    }
}
