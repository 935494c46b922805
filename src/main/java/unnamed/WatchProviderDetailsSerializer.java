/*
 * Converts WatchProviderDetails to and from a structured encoding with four nullable fields,
 * indexed 0 to 3 in a static descriptor. deserialize reads fields in any order and records which
 * ones arrived in a bit mask passed to the model constructor. serialize writes each field unless
 * it is null and the encoder does not ask for defaults.
 */
package unnamed;

public final class WatchProviderDetailsSerializer implements KSerializerImpl {
    public static final WatchProviderDetailsSerializer INSTANCE = new WatchProviderDetailsSerializer();
    private static final ModelDescriptor descriptor;

    static {
        // The element order here fixes the indices 0 to 3 used by childSerializers, deserialize
        // and serialize. Each element is added with the flag true.
        BackingArray desc = new BackingArray("com.github.sampledev.wholphin.api.seerr.model.WatchProviderDetails", INSTANCE, 4);
        desc.addElement("displayPriority", true);
        desc.addElement("logoPath", true);
        desc.addElement("id", true);
        desc.addElement("name", true);
        descriptor = desc;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        IntegerSerializer ints = IntegerSerializer.INSTANCE;
        NodeSerializer nullableInts = ComposeUiHelpers.nullable(ints);
        TextSerializer texts = TextSerializer.INSTANCE;
        // Nullable Integer, String, Integer and String, in index order 0 to 3.
        return new NodeSerializer[]{nullableInts, ComposeUiHelpers.nullable(texts), ComposeUiHelpers.nullable(ints), ComposeUiHelpers.nullable(texts)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ModelDescriptor descriptor = WatchProviderDetailsSerializer.descriptor;
        ElementDecoder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        int seen = 0;
        Integer displayPriority = null;
        String logoPath = null;
        Integer id = null;
        String name = null;
        // Loops until decodeElementIndex returns -1. Each field sets its bit (1, 2, 4 or 8), so
        // input holding only id and name gives seen = 12.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The previous value is passed in, so a repeated field is decoded
                                // against what was read before.
                                name = (String) composite.decodeNullableElement(descriptor, 3, TextSerializer.INSTANCE, name);
                                seen |= 8;
                            } else {
                                // An index outside 0 to 3 goes to throwUnknownField; the null
                                // return follows that call.
                                MultiDispatcher.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            id = (Integer) composite.decodeNullableElement(descriptor, 2, IntegerSerializer.INSTANCE, id);
                            seen |= 4;
                        }
                    } else {
                        logoPath = (String) composite.decodeNullableElement(descriptor, 1, TextSerializer.INSTANCE, logoPath);
                        seen |= 2;
                    }
                } else {
                    displayPriority = (Integer) composite.decodeNullableElement(descriptor, 0, IntegerSerializer.INSTANCE, displayPriority);
                    seen |= 1;
                }
            } else {
                reading = 0;
            }
        }
        // endStructure is reached only after the loop ends on -1.
        composite.endStructure(descriptor);
        // The seen mask travels with the values, so the constructor can tell an absent field from
        // one read as null.
        return new WatchProviderDetails(seen, displayPriority, logoPath, id, name);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        WatchProviderDetails details = (WatchProviderDetails) o;
        // getClass throws NullPointerException on a null value before anything is written.
        details.getClass();
        String name = details.name;
        Integer id = details.id;
        String logoPath = details.logoPath;
        Integer displayPriority = details.displayPriority;
        ModelDescriptor descriptor = WatchProviderDetailsSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        // Each null field is skipped unless the encoder asks for defaults. For example, a value
        // with only name set writes just element 3.
        if (output.shouldEncodeElementDefault(descriptor) || displayPriority != null) {
            output.encodeNullableElement(descriptor, 0, IntegerSerializer.INSTANCE, displayPriority);
        }

        if (output.shouldEncodeElementDefault(descriptor) || logoPath != null) {
            output.encodeNullableElement(descriptor, 1, TextSerializer.INSTANCE, logoPath);
        }

        if (output.shouldEncodeElementDefault(descriptor) || id != null) {
            output.encodeNullableElement(descriptor, 2, IntegerSerializer.INSTANCE, id);
        }

        if (output.shouldEncodeElementDefault(descriptor) || name != null) {
            output.encodeNullableElement(descriptor, 3, TextSerializer.INSTANCE, name);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
