/*
 * Serializes an AtomicBoolean as a plain boolean through one shared instance and a boolean-kind
 * descriptor named "AtomicBoolean". Encoding writes the value read with get(), and decoding wraps
 * the decoded boolean in an AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanSerializer implements NodeSerializer {

    public static final AtomicBooleanSerializer INSTANCE = new AtomicBooleanSerializer();

    public static final PrimitiveDescriptor descriptor = CircularProgressIndicator.primitiveDescriptor("AtomicBoolean", PrimitiveKind.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Each call builds its own AtomicBoolean, so two decoded values never share state.
        return new AtomicBoolean(decoder.decodeBoolean());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast expects an AtomicBoolean; any other object type throws ClassCastException here.
        AtomicBoolean atomicBoolean = (AtomicBoolean) object;
        encoder.encodeBoolean(atomicBoolean.get());
    }
}
