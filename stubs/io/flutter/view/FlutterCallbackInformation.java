// Stand-in for Flutter's FlutterCallbackInformation: the Dart callbacks the engine knows, by handle.
package io.flutter.view;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterCallbackInformation {
  public static final Map<Long, FlutterCallbackInformation> callbacks = new ConcurrentHashMap<>();

  /** null when no callback has that handle. */
  public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
    return callbacks.get(handle);
  }
}
