// Stand-in for Flutter's EventChannel: only its sink, where events go to Dart.
package io.flutter.plugin.common;

public final class EventChannel {
  public interface EventSink {
    void success(Object event);
  }
}
