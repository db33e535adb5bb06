// Stand-in for Flutter's MethodChannel. A call arrives as a MethodCall; the reply is Flutter's
// envelope: [value] on success, [code, message, details] on error, null when not implemented.
// invokeMethod sends a call the other way, to the handler on the messenger's side (Dart).
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;

public final class MethodChannel {
  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setMessageHandler(
        name,
        handler == null
            ? null
            : (message, reply) ->
                handler.onMethodCall(
                    (MethodCall) message,
                    new Result() {
                      @Override
                      public void success(Object result) {
                        reply.reply(Collections.singletonList(result));
                      }

                      @Override
                      public void error(String code, String message, Object details) {
                        reply.reply(Arrays.asList(code, message, details));
                      }

                      @Override
                      public void notImplemented() {
                        reply.reply(null);
                      }
                    }));
  }

  /** Sends a call to the Flutter side; its reply is not awaited. */
  public void invokeMethod(String method, Object arguments) {
    messenger.send(name, new MethodCall(method, arguments), null);
  }
}
