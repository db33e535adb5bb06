// Stand-in for Firebase's ObjectEncoder: an encoder that writes a value as named fields.
package com.google.firebase.encoders;

public interface ObjectEncoder<V> extends Encoder<V, ObjectEncoderContext> {
}
