/*
 * Converts an AtomicLong to and from a single long value; the shared INSTANCE also exposes a
 * primitive descriptor named "AtomicLong" built by ge2.n.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongSerializer implements js3 {
    public static final AtomicLongSerializer INSTANCE = new AtomicLongSerializer();
    public static final PrimitiveDescriptor descriptor = ge2.n("AtomicLong", v26.l);

    @Override
    public final Object deserialize(DecoderInput decoderInput) {
        return new AtomicLong(decoderInput.v());
    }

    @Override
    public final BaseItem getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderOutput encoderOutput, Object value) {
        AtomicLong atomicLong = (AtomicLong) value;
        atomicLong.getClass();
        // Writes a snapshot taken by get(), so later changes to the same AtomicLong are not
        // captured.
        encoderOutput.q(atomicLong.get());
    }
}
