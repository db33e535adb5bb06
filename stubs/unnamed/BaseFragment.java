// Stand-in for AndroidX's Fragment: its view lifecycle and the view state saved for it.
package unnamed;

import android.os.Bundle;

public class BaseFragment {
    public ViewLifecycleHolder mViewLifecycleOwner;
    public Bundle mSavedViewRegistryState;
}
