// Stand-in for Firebase's JSON data encoder settings (the encoders by type).
package encoding;

import encoders.ObjectEncoder;

import java.io.IOException;
import java.util.HashMap;

public class JsonEncoderConfig {
    public final HashMap<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ObjectEncoder> valueEncoders = new HashMap<>();
    public ObjectEncoder fallbackEncoder = (value, context) -> {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;
}
