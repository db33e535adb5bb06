package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Work that can be cancelled, with the cause (null when none).
 */
public interface Cancellable {
    void cancel(CancellationException cause);
}
