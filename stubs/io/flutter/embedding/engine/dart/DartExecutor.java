// Stand-in for Flutter's DartExecutor: holds the engine's messenger, which hands each message to
// the handler set for its channel name, as the engine does for messages from Dart, and the Dart
// callback it was asked to run (no Dart VM runs it).
package io.flutter.embedding.engine.dart;

import android.content.res.AssetManager;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.FlutterCallbackInformation;
import java.util.HashMap;
import java.util.Map;

public final class DartExecutor implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
  public DartCallback callback;

  public static final class DartCallback {
    public final AssetManager assets;
    public final String bundlePath;
    public final FlutterCallbackInformation info;

    public DartCallback(AssetManager assets, String bundlePath, FlutterCallbackInformation info) {
      this.assets = assets;
      this.bundlePath = bundlePath;
      this.info = info;
    }
  }

  public void executeDartCallback(DartCallback callback) {
    this.callback = callback;
  }

  public BinaryMessenger getBinaryMessenger() {
    return this;
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  @Override
  public void send(String channel, Object message, BinaryReply callback) {
    BinaryMessageHandler handler = handlers.get(channel);
    BinaryReply reply = callback != null ? callback : r -> {};
    if (handler == null) {
      reply.reply(null);
    } else {
      handler.onMessage(message, reply);
    }
  }
}
