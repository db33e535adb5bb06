// Stand-in for AndroidX fragments' special effects operation: complete once each of its effects'
// signals has completed.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class TransitionOperation {
    public final Set<CancelSignal> signals = new HashSet<>();
    public boolean completed;

    public void complete(CancelSignal signal) {
        if (signals.remove(signal) && signals.isEmpty()) {
            completed = true;
        }
    }
}
