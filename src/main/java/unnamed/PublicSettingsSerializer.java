/*
 * Converts a PublicSettings value to and from a structured encoder or decoder as four nullable
 * Boolean elements in a fixed index order: initialized, movie4kEnabled, series4kEnabled and
 * cacheImages. The descriptor is built once in the static block and shared by deserialize,
 * serialize and getDescriptor. The indices used in those methods must match the order of the
 * addElement calls.
 */
package unnamed;

public final class PublicSettingsSerializer implements GeneratedSerializer {
    public static final PublicSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PublicSettingsSerializer publicSettingsSerializer = new PublicSettingsSerializer();
        INSTANCE = publicSettingsSerializer;
        // The element count of 4 and the order of the addElement calls below set indices 0 to 3.
        BackingArray classSerialDescriptor = new BackingArray("com.github.exampledev.wholphin.api.seerr.model.PublicSettings", publicSettingsSerializer, 4);
        classSerialDescriptor.addElement("initialized", true);
        classSerialDescriptor.addElement("movie4kEnabled", true);
        classSerialDescriptor.addElement("series4kEnabled", true);
        classSerialDescriptor.addElement("cacheImages", true);
        descriptor = classSerialDescriptor;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One nullable Boolean serializer per element, in descriptor order.
        return new NodeSerializer[]{BaseDeserializationNode.getNullable(booleanSerializer), BaseDeserializationNode.getNullable(booleanSerializer), BaseDeserializationNode.getNullable(booleanSerializer), BaseDeserializationNode.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Object obj = null;
        // i keeps the loop running until the decoder returns -1 for the end of the structure. i2
        // is a mask of the elements seen, bit 0 for index 0 up to bit 3 for index 3. For example,
        // input holding only movie4kEnabled and cacheImages ends with i2 = 2 | 8 = 10.
        int i = 1;
        int i2 = 0;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, obj);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, obj2);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                obj3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, obj3);
                i2 |= 4;
            } else {
                // Any index other than 0 to 3 goes to throwUnknownField.
                if (decodeElementIndex != 3) {
                    MultiDispatcher.throwUnknownField(decodeElementIndex);
                    return null;
                }
                obj4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, obj4);
                i2 |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Passes the presence mask together with the four values, which are null for any element
        // that was not seen.
        return new PublicSettings(i2, (Boolean) obj, (Boolean) obj2, (Boolean) obj3, (Boolean) obj4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PublicSettings publicSettings = (PublicSettings) obj;
        publicSettings.getClass();
        Boolean bool = publicSettings.cacheImages;
        Boolean bool2 = publicSettings.series4kEnabled;
        Boolean bool3 = publicSettings.movie4kEnabled;
        Boolean bool4 = publicSettings.initialized;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when shouldEncode returns true or when its value is non-null. When
        // shouldEncode is false, a null field is left out of the output entirely.
        if (beginStructure.shouldEncode(serialDescriptor) || bool4 != null) {
            beginStructure.encodeNullable(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool4);
        }
        if (beginStructure.shouldEncode(serialDescriptor) || bool3 != null) {
            beginStructure.encodeNullable(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool3);
        }
        if (beginStructure.shouldEncode(serialDescriptor) || bool2 != null) {
            beginStructure.encodeNullable(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
        }
        if (beginStructure.shouldEncode(serialDescriptor) || bool != null) {
            beginStructure.encodeNullable(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the default serializer array is returned.
        return SelectionUtils.DEFAULT_SERIALIZERS;
    }
}
