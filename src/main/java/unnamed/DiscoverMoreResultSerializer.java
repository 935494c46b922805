/*
 * Converts DiscoverMoreResult values to and from a kotlinx.serialization structure of five indexed
 * elements: fullScreen, type, startIndex, initialFilter and titleOverride. deserialize reads
 * elements in whatever order the decoder reports them, records which indices it saw in a bitmask
 * and hands that mask to the DiscoverMoreResult constructor. serialize writes type unconditionally
 * and each of startIndex, initialFilter and titleOverride only when it differs from its default or
 * the encoder asks for defaults. The serializers for type and titleOverride come from
 * DiscoverMoreResult's lazy array by element index, so the element order here must match that
 * array.
 */
package unnamed;

public final class DiscoverMoreResultSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DiscoverMoreResultSerializer INSTANCE = new DiscoverMoreResultSerializer();

    static {
        // Only type is registered as required (false); the other four elements may be absent from
        // the input.
        PluginGeneratedSerialDescriptor backingArray = new PluginGeneratedSerialDescriptor("com.github.sampledev.wholphin.ui.nav.Destination.DiscoverMoreResult", INSTANCE, 5);
        backingArray.addElement("fullScreen", true);
        backingArray.addElement("type", false);
        backingArray.addElement("startIndex", true);
        backingArray.addElement("initialFilter", true);
        backingArray.addElement("titleOverride", true);
        descriptor = backingArray;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = DiscoverMoreResult.childSerializers;
        // The array is ordered by element index; element 4 is wrapped by wrapIfNotNullable because
        // titleOverride can be null.
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazyValue2Arr[1].getValue(), IntSerializer.INSTANCE, DiscoverQuerySerializer.INSTANCE, ComposeUiHelpers.wrapIfNotNullable((KSerializer) lazyValue2Arr[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DiscoverMoreResultSerializer.descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazyValue2Arr = DiscoverMoreResult.childSerializers;
        boolean z3 = true;
        // Bit n is set once element n has been read; for example, input holding only type and
        // startIndex yields 2 | 4 = 6.
        int flags = 0;
        boolean fullScreen = false;
        int startIndex = 0;
        DiscoverType discoverType = null;
        DiscoverQuery discoverQuery = null;
        Source source = null;
        while (z3) {
            int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(descriptor);
            switch (iDecodeElementIndex) {
                // An index of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    z3 = false;
                    break;
                case 0:
                    fullScreen = decoderBeginStructure.decodeBooleanElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    discoverType = (DiscoverType) decoderBeginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyValue2Arr[1].getValue(), discoverType);
                    flags |= 2;
                    break;
                case 2:
                    startIndex = decoderBeginStructure.decodeIntElement(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    discoverQuery = (DiscoverQuery) decoderBeginStructure.decodeSerializableElement(descriptor, 3, DiscoverQuerySerializer.INSTANCE, discoverQuery);
                    flags |= 8;
                    break;
                case 4:
                    source = (Source) decoderBeginStructure.decodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyValue2Arr[4].getValue(), source);
                    flags |= 16;
                    break;
                default:
                    // Any index other than 0 to 4 is handed to throwUnknownField.
                    MultiDispatcher.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        decoderBeginStructure.endStructure(descriptor);
        return new DiscoverMoreResult(flags, fullScreen, discoverType, startIndex, discoverQuery, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiscoverMoreResult value = (DiscoverMoreResult) obj;
        SerialDescriptor descriptor = DiscoverMoreResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Element 0 is not written in this method; writeSelf runs with the value before the
        // remaining elements are encoded.
        SerializableFlag.writeSelf(value, composite, descriptor);
        Lazy[] lazyValue2Arr = DiscoverMoreResult.childSerializers;
        ElementEncoder elementEncoder = (ElementEncoder) composite;
        // type is the required element, so it is always written.
        elementEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) lazyValue2Arr[1].getValue(), value.type);
        // optional elements are written when they differ from their default or the format asks for defaults
        if (composite.e(descriptor) || value.startIndex != 20) {
            elementEncoder.encodeIntElement(2, value.startIndex, descriptor);
        }
        // The default filter is a freshly built DiscoverQuery(null, 32767) compared through
        // EqualityUtil.areEqual, so the check relies on DiscoverQuery's equality rather than on
        // identity.
        if (composite.e(descriptor) || !EqualityUtil.areEqual(value.initialFilter, new DiscoverQuery(null, 32767))) {
            elementEncoder.encodeSerializableElement(descriptor, 3, DiscoverQuerySerializer.INSTANCE, value.initialFilter);
        }
        if (composite.e(descriptor) || value.titleOverride != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyValue2Arr[4].getValue(), value.titleOverride);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
