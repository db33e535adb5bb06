// Stand-in for Flutter's FlutterLoader: where the app's Dart bundle lies.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
  public String flutterAssetsDir = "flutter_assets";

  public String findAppBundlePath() {
    return flutterAssetsDir;
  }
}
