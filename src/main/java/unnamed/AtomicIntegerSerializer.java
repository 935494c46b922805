/*
 * Serializes an AtomicInteger as a plain int under a primitive INT descriptor named
 * "AtomicInteger". serialize writes the current value, and deserialize wraps the decoded int in a
 * new AtomicInteger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerSerializer implements NodeSerializer {
  public static final AtomicIntegerSerializer INSTANCE = new AtomicIntegerSerializer();
  public static final PrimitiveDescriptor descriptor = CircularProgressIndicator.primitiveSerialDescriptor("AtomicInteger", PrimitiveKind.INT);

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    return new AtomicInteger(decoder.decodeInt());
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AtomicInteger integer = (AtomicInteger) value;
    // getClass() serves as a null check, so a null value throws NullPointerException before
    // anything is encoded.
    integer.getClass();
    encoder.encodeInt(integer.get());
  }
}
