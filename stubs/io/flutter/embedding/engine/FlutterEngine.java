// Stand-in for Flutter's FlutterEngine: no Dart VM, only the executor whose messenger carries
// channel messages.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import unnamed.WorkerHostPlugin;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final PluginRegistry plugins = new PluginRegistry();
  public boolean destroyed;

  /** With the app's plugins added, as its generated plugin registrant does. */
  public FlutterEngine(Context context) {
    plugins.add(new WorkerHostPlugin());
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public PluginRegistry getPlugins() {
    return plugins;
  }

  public void destroy() {
    destroyed = true;
  }
}
