/*
 * Converts between a JsonMapWrapper and its encoded form by running a ty2 built from string key
 * and JSON element value serializers. Both directions first check the decoder or encoder through
 * MapUtil, and the decoded map is wrapped in a new JsonMapWrapper.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements NodeSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor DESCRIPTOR = MapDescriptor.INSTANCE;

    @Override
    public Object deserialize(Decoder decoder) {
        // The decoder is checked before any data is read, so a rejected decoder fails before any
        // value is built.
        MapUtil.verifyDecoder(decoder);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        return new JsonMapWrapper((Map) new ty2(stringSerializer, jsonElementSerializer, (byte) 1).deserialize(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast requires a JsonMapWrapper, and getClass() throws on null before the encoder is
        // checked.
        JsonMapWrapper jsonMapWrapper = (JsonMapWrapper) obj;
        jsonMapWrapper.getClass();
        MapUtil.verifyEncoder(encoder);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        new ty2(stringSerializer, jsonElementSerializer, (byte) 1).serialize(encoder, jsonMapWrapper);
    }
}
