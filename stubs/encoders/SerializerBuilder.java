// Stand-in for Firebase's JsonDataEncoderBuilder.
package encoders;

import encoding.JsonEncoderConfig;

public class SerializerBuilder extends JsonEncoderConfig {

    public SerializerBuilder register(Class<?> type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
