/*
 * Converts ItemTrackModification to and from kotlinx.serialization as four elements, userId,
 * itemId, trackIndex and delayMs, indexed 0 to 3 in that order. The descriptor is built once in
 * the static block and fixes those names and indices. childSerializers lists one serializer per
 * index, and deserialize and serialize walk the same indices. The UUID serializer at index 1 comes
 * from ItemTrackModification's lazy $childSerializers.
 */
package unnamed;

import java.util.UUID;

public final class ItemTrackModificationSerializer implements GeneratedSerializer {
    public static final ItemTrackModificationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Order must match the element indices; only index 1 needs the lazily created UUID serializer.
     */
    @Override
    public KSerializer[] childSerializers() {
        Lazy[] $childSerializers = ItemTrackModification.$childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) $childSerializers[1].getValue(), IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = ItemTrackModification.$childSerializers;
        boolean done = false;
        long delayMs = 0;
        // seen gets bit 1 << index for each decoded element; for example decoding only userId and
        // delayMs gives 1 | 8 = 9, which ItemTrackModification receives as its first argument.
        int seen = 0;
        UUID itemId = null;
        int userId = 0;
        int trackIndex = 0;
        while (!done) {
            int i = beginStructure.decodeElementIndex(descriptor2);
            switch (i) {
                // decodeElementIndex returns -1 once the structure has no more elements.
                case -1:
                    done = true;
                    break;
                case 0:
                    userId = beginStructure.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current itemId is passed as the previous value for this element.
                    itemId = (UUID) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) $childSerializers[1].getValue(), itemId);
                    seen |= 2;
                    break;
                case 2:
                    trackIndex = beginStructure.decodeIntElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    delayMs = beginStructure.decodeLongElement(descriptor2, 3);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 is reported through unknownField; the null return is
                    // reached only if that call returns normally.
                    SerializerErrors.unknownField(i);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ItemTrackModification(seen, userId, itemId, trackIndex, delayMs);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ItemTrackModification item = (ItemTrackModification) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = ItemTrackModification.$childSerializers;
        // Elements are written by index in the same order the descriptor declares them.
        StructureEncoder elementEncoder = (StructureEncoder) beginStructure;
        elementEncoder.encodeIntElement(0, item.userId, descriptor2);
        elementEncoder.encodeSerializableElement(descriptor2, 1, (KSerializer) $childSerializers[1].getValue(), item.itemId);
        elementEncoder.encodeIntElement(2, item.trackIndex, descriptor2);
        elementEncoder.encodeLongElement(descriptor2, 3, item.delayMs);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }

    static {
        ItemTrackModificationSerializer itemTrackModificationSerializer = new ItemTrackModificationSerializer();
        INSTANCE = itemTrackModificationSerializer;
        // The final argument 4 is the element count, matching the four addElement calls; each
        // false marks that element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.github.solridex.wholphin.data.model.ItemTrackModification", itemTrackModificationSerializer, 4);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("itemId", false);
        serialDescriptor.addElement("trackIndex", false);
        serialDescriptor.addElement("delayMs", false);
        descriptor = serialDescriptor;
    }
}
