// Stand-in for AndroidX lifecycle's LifecycleRegistry: keeps the events it is handed, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LifecycleStateRegistry {
    public final List<LifecycleEvent> events = new ArrayList<>();

    public void handleEvent(LifecycleEvent event) {
        events.add(event);
    }
}
