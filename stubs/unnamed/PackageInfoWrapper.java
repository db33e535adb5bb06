// Stand-in for Play services' package manager wrapper.
package unnamed;

import android.content.Context;

public final class PackageInfoWrapper {
    public final Context context;

    public PackageInfoWrapper(Context context) {
        this.context = context;
    }
}
