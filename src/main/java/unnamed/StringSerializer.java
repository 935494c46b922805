/*
 * Serializes Kotlin strings as a primitive string kind, writing them straight to the encoder and
 * reading them back from the decoder.
 */
package unnamed;

public final class StringSerializer implements NodeSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = (String) obj;
        // Throws NullPointerException for a null value before anything is encoded.
        str.getClass();
        encoder.encodeString(str);
    }
}
