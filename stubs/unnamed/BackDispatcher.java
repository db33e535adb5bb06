// Stand-in for AndroidX activity's OnBackPressedDispatcher: the back callbacks added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    public final List<Object> callbacks = new ArrayList<>();
}
