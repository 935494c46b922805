/*
 * Serializer for RecentlyAdded with two elements, a required parentId and an optional viewOptions.
 * deserialize reads elements in any order until the decoder reports -1. It marks each element seen
 * as a bit in mask, bit 0 for parentId and bit 1 for viewOptions, then hands the mask and the
 * values to the RecentlyAdded constructor. serialize always writes parentId and writes viewOptions
 * only when needed.
 */
package unnamed;

import java.util.UUID;

public final class RecentlyAddedSerializer implements GeneratedSerializer {
    public static final RecentlyAddedSerializer INSTANCE = new RecentlyAddedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 and 1 used by both deserialize and serialize;
        // true marks viewOptions as the element serialize may omit.
        BackingArray desc = new BackingArray("RecentlyAdded", INSTANCE, 2);
        desc.addElement("parentId", false);
        desc.addElement("viewOptions", true);
        descriptor = desc;
    }

    @Override
    public NodeSerializer[] childSerializers() {
        return new NodeSerializer[]{
                (NodeSerializer) RecentlyAdded.lazySerializers[0].getValue(),
                HomeRowViewOptionsSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ElementDecoder decoder2 = decoder.beginStructure(desc);

        boolean loop = true;
        int mask = 0;
        UUID id = null;
        HomeRowViewOptions options = null;
        while (loop) {
            int index = decoder2.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The value decoded so far is passed back in with each occurrence.
                id = (UUID) decoder2.decodeSerializableElement(desc, 0, (NodeSerializer) RecentlyAdded.lazySerializers[0].getValue(), id);
                mask |= 1;
            } else if (index == 1) {
                options = (HomeRowViewOptions) decoder2.decodeSerializableElement(desc, 1, HomeRowViewOptionsSerializer.INSTANCE, options);
                mask |= 2;
            } else {
                // An index other than 0 or 1 raises an unknown-field error.
                MultiDispatcher.throwUnknownField(index);
                return null;
            }
        }
        decoder2.endStructure(desc);
        return new RecentlyAdded(mask, id, options);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        RecentlyAdded value = (RecentlyAdded) o;
        value.getClass();
        SerialDescriptor desc = descriptor;
        ElementEncoder output = encoder.beginStructure(desc);

        NodeSerializer s0 = (NodeSerializer) RecentlyAdded.lazySerializers[0].getValue();
        UUID id = value.parentId;
        HomeRowViewOptions options = value.viewOptions;
        StructureEncoder composite = (StructureEncoder) output;
        composite.encodeSerializableElement(desc, 0, s0, id);

        if (composite.shouldEncodeElementDefault(desc)
                || !EqualityUtil.areEqual(options, new HomeRowViewOptions(0, null, null, null, false, false, null, 1023))) {
            composite.encodeSerializableElement(desc, 1, HomeRowViewOptionsSerializer.INSTANCE, options);
        }
        output.endStructure(desc);
    }

    @Override
    public NodeSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY;
    }
}
