// Stand-in for Firebase encoders' ObjectEncoder.
package encoders;

import encoding.JsonEncoderContext;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}
