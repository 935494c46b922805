/*
 * Reads and writes CollectionFolderFilter in kotlinx.serialization form through one shared
 * four-element descriptor. deserialize takes elements in whatever order the decoder reports them
 * and records in a bit mask which ones arrived. serialize writes the elements in index order and
 * leaves out those equal to the values checked below. childSerializers lists the per-element
 * serializers in the same index order as the descriptor.
 */
package unnamed;

public final class CollectionFolderFilterSerializer implements GeneratedSerializer {
    public static final CollectionFolderFilterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CollectionFolderFilterSerializer instance = new CollectionFolderFilterSerializer();
        INSTANCE = instance;
        // Element indices come from the order of the addElement calls: nameOverride is 0, filter
        // 1, useSavedLibraryDisplayInfo 2 and libraryDisplayInfoIdOverride 3. deserialize and
        // serialize use these same numbers.
        BackingArray serialDescriptor = new BackingArray("com.github.solridex.wholphin.data.model.CollectionFolderFilter", (GeneratedSerializer) instance, 4);
        serialDescriptor.addElement("nameOverride", true);
        serialDescriptor.addElement("filter", true);
        serialDescriptor.addElement("useSavedLibraryDisplayInfo", true);
        serialDescriptor.addElement("libraryDisplayInfoIdOverride", true);
        descriptor = (SerialDescriptor) serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two String elements are wrapped with wrapIfNotNullable, which matches the nullable
        // decode and encode calls used for indices 0 and 3; filter and the boolean are passed as
        // they are.
        return new KSerializer[]{ComposeUiHelpers.wrapIfNotNullable((KSerializer) stringSerializer), (KSerializer) GenreFilterStateSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE, ComposeUiHelpers.wrapIfNotNullable((KSerializer) stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CollectionFolderFilterSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit i is set when element i is decoded. For example, input carrying only filter and
        // useSavedLibraryDisplayInfo gives mask 2|4 = 6. The mask goes to the
        // CollectionFolderFilter constructor along with the fields, and any field not decoded is
        // still null or false.
        int mask = 0;
        boolean useSavedLibraryDisplayInfo = false;
        String nameOverride = null;
        GenreFilterState filter = null;
        String libraryDisplayInfoIdOverride = null;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The earlier value is passed in, so a repeated index decodes again and
                    // overwrites the field; the mask bit is simply set again.
                    nameOverride = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nameOverride);
                    mask |= 1;
                    break;
                case 1:
                    filter = (GenreFilterState) composite.decodeSerializableElement(descriptor, 1, GenreFilterStateSerializer.INSTANCE, filter);
                    mask |= 2;
                    break;
                case 2:
                    useSavedLibraryDisplayInfo = composite.decodeBooleanElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    libraryDisplayInfoIdOverride = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, libraryDisplayInfoIdOverride);
                    mask |= 8;
                    break;
                // Any index outside 0..3 goes to throwUnknownField.
                default:
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new CollectionFolderFilter(mask, nameOverride, filter, useSavedLibraryDisplayInfo, libraryDisplayInfoIdOverride);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CollectionFolderFilter folderFilter = (CollectionFolderFilter) value;
        String libraryDisplayInfoIdOverride = folderFilter.libraryDisplayInfoIdOverride;
        boolean useSavedLibraryDisplayInfo = folderFilter.useSavedLibraryDisplayInfo;
        GenreFilterState filter = folderFilter.filter;
        String nameOverride = folderFilter.nameOverride;
        SerialDescriptor descriptor = CollectionFolderFilterSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements holding their default value are only written when the encoder asks for defaults.
        if (composite.e(descriptor) || nameOverride != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nameOverride);
        }
        // filter is compared by equals against a newly built GenreFilterState, and a filter equal
        // to it counts as the default that can be left out.
        if (composite.e(descriptor) || !Intrinsics.areEqual(filter, new GenreFilterState(null, null, null, 8191))) {
            ((ElementEncoder) composite).encodeSerializableElement(descriptor, 1, GenreFilterStateSerializer.INSTANCE, filter);
        }
        // The test is inverted: true is the value left out, so the flag is written when it is
        // false.
        if (composite.e(descriptor) || !useSavedLibraryDisplayInfo) {
            ((ElementEncoder) composite).encodeBooleanElement(descriptor, 2, useSavedLibraryDisplayInfo);
        }
        if (composite.e(descriptor) || libraryDisplayInfoIdOverride != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, libraryDisplayInfoIdOverride);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
