// Stand-in for Flutter's BasicMessageChannel: sends a message on its channel through the
// messenger and hands the answer to the Reply. The codec has nothing to encode here.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
  public interface Reply<T> {
    void reply(T reply);
  }

  private final BinaryMessenger messenger;
  private final String name;

  public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
    this.messenger = messenger;
    this.name = name;
  }

  @SuppressWarnings("unchecked")
  public void send(T message, Reply<T> callback) {
    messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
  }
}
