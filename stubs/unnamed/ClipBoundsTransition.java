// Stand-in for AndroidX transitions' ChangeClipBounds: sets a view's clip bounds.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ClipBoundsTransition {
    public static void applyClipBounds(View view, Rect rect) {
        view.setClipBounds(rect);
    }
}
