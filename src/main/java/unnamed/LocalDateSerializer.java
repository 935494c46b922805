/*
 * Encodes LocalDate values as ISO-8601 date text (yyyy-MM-dd) and decodes them back, exposing one
 * shared stateless INSTANCE and a string-kind descriptor.
 */
package unnamed;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

public final class LocalDateSerializer implements NodeSerializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    /**
     * Describes the value to the encoder as a primitive string named "LocalDate".
     */
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitiveDescriptor("LocalDate", StringKind.INSTANCE);

    @Override // unnamed.NodeSerializer
    public final Object deserialize(Decoder decoder) {
        LocalDate localDate = LocalDate.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE);
        localDate.getClass();
        return localDate;
    }

    @Override // unnamed.NodeSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A value that is not a LocalDate fails the cast with ClassCastException before anything is
     * encoded.
     */
    @Override // unnamed.NodeSerializer
    public final void serialize(Encoder encoder, Object value) {
        LocalDate localDate = (LocalDate) value;
        localDate.getClass();
        String text = DateTimeFormatter.ISO_LOCAL_DATE.format(localDate);
        text.getClass();
        encoder.encodeString(text);
    }
}
