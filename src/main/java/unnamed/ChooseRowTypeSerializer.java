/*
 * Serializer for ChooseRowType, whose descriptor declares one element, library, at index 0,
 * handled by LibrarySerializer. deserialize reads element indices until the decoder signals the
 * end. serialize always writes the library as element 0 between beginStructure and endStructure.
 */
package unnamed;

public final class ChooseRowTypeSerializer implements GeneratedSerializer {
    public static final ChooseRowTypeSerializer INSTANCE = new ChooseRowTypeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor desc = new GeneratedDescriptor("com.github.exampledev.wholphin.ui.main.settings.HomeSettingsDestination.ChooseRowType", ChooseRowTypeSerializer.INSTANCE, 1);
        desc.addElement("library", false);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Library library = null;
        SerialDescriptor desc = this.getDescriptor();
        ElementDecoder composite = decoder.beginStructure(desc);
        // Bit set of the elements that were read
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int elementIndex = composite.decodeElementIndex(desc);
            // An index of -1 ends the loop, after which endStructure runs and the object is built.
            if (elementIndex == -1) {
                decoding = false;
                continue;
            }
            if (elementIndex == 0) {
                library = (Library) composite.decodeSerializableElement(desc, 0, LibrarySerializer.INSTANCE, library);
                // Only element 0 exists, so the mask passed to ChooseRowType is 1 when library was
                // read and 0 when it was absent.
                seenMask = 1;
                continue;
            }
            // Any index other than -1 or 0 goes to throwUnknownField; the return after it runs
            // only if that call returns normally.
            MultiDispatcher.throwUnknownField(elementIndex);
            return null;
        }
        composite.endStructure(desc);
        return new ChooseRowType(seenMask, library);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChooseRowType src = (ChooseRowType) value;
        // getClass throws NullPointerException for a null value before any encoding starts.
        src.getClass();

        SerialDescriptor desc = this.getDescriptor();
        ElementEncoder composite = encoder.beginStructure(desc);

        LibrarySerializer serializer = LibrarySerializer.INSTANCE;
        Library payload = src.library;
        ((BaseElementEncoder) composite).encodeSerializableElement(desc, 0, serializer, payload);

        composite.endStructure(desc);
    }

    @Override
    public NodeSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public NodeSerializer[] childSerializers() {
        // Order matches the descriptor's elements: index 0 maps to LibrarySerializer.
        return new NodeSerializer[]{ LibrarySerializer.INSTANCE };
    }
}
