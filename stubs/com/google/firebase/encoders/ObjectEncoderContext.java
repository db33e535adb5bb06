// Stand-in for Firebase's ObjectEncoderContext: takes an object's fields as an encoder adds them.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
