// Stand-in for AndroidX fragments' FragmentManager logging switch.
package unnamed;

import android.util.Log;

public final class FragmentLog {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
