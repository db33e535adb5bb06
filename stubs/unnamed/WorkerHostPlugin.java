// Stand-in for the Flutter workmanager plugin as added to a background engine: the worker it serves.
package unnamed;

import dev.fluttercommunity.workmanager.BackgroundWorker;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class WorkerHostPlugin implements FlutterPlugin {
    public BackgroundWorker worker;
}
