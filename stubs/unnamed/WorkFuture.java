// Stand-in for WorkManager's ListenableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class WorkFuture extends CompletableFuture<Object> {
}
