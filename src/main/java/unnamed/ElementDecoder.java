/*
 * Read side of structured decoding. A serializer gets an ElementDecoder from
 * Decoder.beginStructure, asks decodeElementIndex which element comes next, and reads that element
 * with the matching typed method. It repeats this until the structure is done and then calls
 * endStructure.
 */
package unnamed;

public interface ElementDecoder {


    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(PrimitiveDescriptor descriptor, int index);

    char decodeCharElement(PrimitiveDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    /**
     * The serializers shown stop their loop when this returns -1 and reject any index that their
     * descriptor does not define.
     */
    int decodeElementIndex(SerialDescriptor descriptor);

    float decodeFloatElement(PrimitiveDescriptor descriptor, int index);

    Decoder decodeInlineElement(PrimitiveDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    /**
     * previousValue is the value already decoded at this index, or null; the serializers shown
     * pass their current local for that element.
     */
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    short decodeShortElement(PrimitiveDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void beginStructure(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);


    TreeSnapshot getSerializersModule();

    /**
     * Same calling pattern as the nullable variant; ConcatStringProviderSerializer uses it for its
     * non-null providers list.
     */
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);
}
