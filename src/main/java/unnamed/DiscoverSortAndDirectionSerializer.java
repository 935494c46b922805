/*
 * Serializes a DiscoverSortAndDirection as a structure of two optional elements, "sort" at index 0
 * and "direction" at index 1. The static descriptor is built once and shared by deserialize,
 * serialize and getDescriptor, while the element serializers are fetched lazily from
 * DiscoverSortAndDirection.SERIALIZERS by the same indices. On write, an element equal to its
 * default is skipped unless the encoder asks for defaults. On read, a bitmask records which
 * elements were present and is handed to the constructor together with the values.
 */
package unnamed;

import org.jellyfin.sdk.model.api.SortOrder;

public final class DiscoverSortAndDirectionSerializer
        implements GeneratedSerializer {

    public static final DiscoverSortAndDirectionSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DiscoverSortAndDirectionSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "com.github.sampledev.wholphin.data.filter.DiscoverSortAndDirection",
            INSTANCE,
            2
        );
        // The true argument marks each element optional, which is what allows serialize to omit an
        // element holding its default.
        pluginDescriptor.addElement("sort", true);
        pluginDescriptor.addElement("direction", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices, sort first and direction second.
        return new KSerializer[]{(KSerializer)DiscoverSortAndDirection.SERIALIZERS[0].getValue(), (KSerializer)DiscoverSortAndDirection.SERIALIZERS[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DiscoverSortAndDirectionSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        LazyValue2[] lazySerializers = DiscoverSortAndDirection.SERIALIZERS;
        SortKey sort = null;
        SortOrder direction = null;
        boolean shouldDecode = true;
        // Bit 1 records that sort was read and bit 2 that direction was read; input carrying only
        // direction gives a mask of 2, and the constructor receives it to tell which fields were
        // absent.
        int seenMask = 0;
        while(shouldDecode) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            switch(index) {
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    // The current value is passed back in, so a repeated element is decoded with
                    // the earlier value available and the last occurrence is kept.
                    sort = (SortKey)structureDecoder.decodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), sort);
                    seenMask |= 1;
                    break;
                case 1:
                    direction = (SortOrder)structureDecoder.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), direction);
                    seenMask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to throwUnknownField, and decoding stops
                    // with null.
                    MultiDispatcher.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop has seen the end signal, closing the structure
        // opened by beginStructure.
        structureDecoder.endStructure(descriptor);
        return new DiscoverSortAndDirection(seenMask, sort, direction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiscoverSortAndDirection that = (DiscoverSortAndDirection)obj;
        that.getClass();
        SortOrder direction = that.direction;
        SortKey sort = that.sort;
        SerialDescriptor descriptor = DiscoverSortAndDirectionSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        LazyValue2[] lazySerializers = DiscoverSortAndDirection.SERIALIZERS;
        // sort is written when the encoder asks for defaults or when it differs from POPULARITY,
        // so a default sort normally produces no output.
        if (structureEncoder.shouldEncodeElementDefault(descriptor) || sort != SortKey.POPULARITY) {
            SortKey sortValue = sort;
            KSerializer value = (KSerializer)lazySerializers[0].getValue();
            ((ch8)structureEncoder).encodeSerializableElement(descriptor, 0, value, sortValue);
        }

        // The same rule applies to direction, with DESCENDING as the value that is left out.
        if (structureEncoder.shouldEncodeElementDefault(descriptor) || direction != SortOrder.DESCENDING) {
            SortOrder directionValue = direction;
            KSerializer value = (KSerializer)lazySerializers[1].getValue();
            ((ch8)structureEncoder).encodeSerializableElement(descriptor, 1, value, directionValue);
        }

        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The serialized type has no type parameters, so the shared empty array is returned.
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
