// Stand-in for Flutter's BinaryMessenger: the channel link between the Android side and Dart.
// Messages travel as objects here; the engine's byte encoding is left out.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  interface BinaryMessageHandler {
    void onMessage(Object message, BinaryReply reply);
  }

  interface BinaryReply {
    void reply(Object reply);
  }

  void setMessageHandler(String channel, BinaryMessageHandler handler);

  /** Delivers a message to the handler set for the channel; with none, the reply is null. */
  void send(String channel, Object message, BinaryReply callback);
}
