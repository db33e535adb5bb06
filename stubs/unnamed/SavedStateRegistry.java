// Stand-in for AndroidX savedstate's SavedStateRegistry: where saved state is kept.
package unnamed;

import android.os.Bundle;

public class SavedStateRegistry {
    public Bundle restoredState;

    public void performRestore(Bundle savedState) {
        restoredState = savedState;
    }
}
