// Stand-in for Flutter's FlutterPlugin: a plugin added to an engine.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
