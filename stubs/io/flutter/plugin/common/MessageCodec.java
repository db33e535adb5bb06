// Stand-in for Flutter's MessageCodec. Messages travel as objects here: nothing is encoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {}
