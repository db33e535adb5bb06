// Stand-in for Firebase's Encoder: writes a value into the context its caller hands it.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
