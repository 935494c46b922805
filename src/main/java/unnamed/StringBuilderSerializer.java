/*
 * Serializes a StringBuilder as a string primitive. serialize writes the builder's toString, and
 * deserialize wraps the decoded string in a new StringBuilder. The shared INSTANCE and its
 * descriptor are created once in the static initializer.
 */
package unnamed;

public final class StringBuilderSerializer implements NodeSerializer {

    public static final StringBuilderSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        StringBuilderSerializer stringBuilderSerializer = new StringBuilderSerializer();
        INSTANCE = stringBuilderSerializer;
        descriptor = CircularProgressIndicator.primitiveDescriptor("StringBuilder", PrimitiveKind.STRING);
    }

    @Override // unnamed.NodeSerializer
    public final Object deserialize(Decoder decoder) {
        return new StringBuilder(decoder.readString());
    }

    @Override // unnamed.NodeSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.NodeSerializer
    public final void serialize(Encoder encoder, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        // getClass() throws NullPointerException if a null builder is passed.
        sb.getClass();
        encoder.encodeString(sb.toString());
    }
}
