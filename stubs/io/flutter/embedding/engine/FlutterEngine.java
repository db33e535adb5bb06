// Stand-in for Flutter's FlutterEngine: no Dart VM, only the executor whose messenger carries
// channel messages.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  public boolean destroyed;

  public FlutterEngine(Context context) {}

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public void destroy() {
    destroyed = true;
  }
}
