/*
 * Converts DiscoverTvGet200Response to and from a four-element structure. The elements are page,
 * totalPages and totalResults, which are nullable Ints written through IntSerializer, and results,
 * a list whose serializer is taken from slot 3 of the model's childSerializers. serialize leaves
 * out a null element unless the output reports encodesDefaults for this descriptor. deserialize
 * accepts elements in any order, records each one seen in a bit mask and passes the mask with the
 * values to the constructor. The static block creates the singleton and registers all four
 * elements with the flag true.
 */
package unnamed;

import java.util.List;

public final class DiscoverTvGet200ResponseSerializer implements GeneratedSerializer {
    public static final DiscoverTvGet200ResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DiscoverTvGet200Response obj = (DiscoverTvGet200Response) value;
        List results = obj.results;
        Integer totalResults = obj.totalResults;
        Integer totalPages = obj.totalPages;
        Integer page = obj.page;
        SerialDescriptor descriptor = DiscoverTvGet200ResponseSerializer.descriptor;
        ItemCallback output = encoder.beginStructure(descriptor);

        // A non-null value is always written; a null one is written only when encodesDefaults is
        // true, and otherwise the element is left out of the output.
        if (output.encodesDefaults(descriptor) || page != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, page);
        }

        if (output.encodesDefaults(descriptor) || totalPages != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, totalPages);
        }

        if (output.encodesDefaults(descriptor) || totalResults != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalResults);
        }

        if (output.encodesDefaults(descriptor) || results != null) {
            // Slot 3 of the model's childSerializers holds the lazily supplied serializer for the
            // results list.
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) DiscoverTvGet200Response.childSerializers[3].getValue(), results);
        }

        output.endStructure(descriptor);
    }


    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DiscoverTvGet200ResponseSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        Object page = null;
        Object totalPages = null;
        Object totalResults = null;
        Object results = null;

        boolean cont = true;
        // Bits 1, 2, 4 and 8 mark page, totalPages, totalResults and results; for example, input
        // that carries only page and results gives 1 | 8 = 9.
        int bitMask = 0;
        while(cont) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1 -> {
                    cont = false;
                }
                case 0 -> {
                    // Each element passes in its earlier value, or null if none, as the previous
                    // value for the decoder.
                    page = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, page);
                    bitMask |= 1;
                }

                case 1 -> {
                    totalPages = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, totalPages);
                    bitMask |= 2;
                }

                case 2 -> {
                    totalResults = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalResults);
                    bitMask |= 4;
                }

                case 3 -> {
                    results = input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) DiscoverTvGet200Response.childSerializers[3].getValue(), results);
                    bitMask |= 8;
                }

                default -> {
                    // Any index outside -1..3 is handed to throwUnknownIndex.
                    MultiDispatcher.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        input.endStructure(descriptor);
        // The values are held as Object during the loop and cast back here; an element that never
        // arrived stays null and its bit stays clear.
        return new DiscoverTvGet200Response(bitMask, (Integer) page, (Integer) totalPages, (Integer) totalResults, (List) results);    }


    @Override
    public KSerializer[] childSerializers() {
        // Each child serializer is passed through wrapIfNotNullable, in the same order as the
        // descriptor elements 0 to 3.
        return new KSerializer[]{ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((KSerializer) DiscoverTvGet200Response.childSerializers[3].getValue())};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }

    static {
        INSTANCE = new DiscoverTvGet200ResponseSerializer();
        BackingArray serialDescriptor = new BackingArray("com.github.exampledev.wholphin.api.seerr.model.DiscoverTvGet200Response", INSTANCE, 4);
        serialDescriptor.addElement("page", true);
        serialDescriptor.addElement("totalPages", true);
        serialDescriptor.addElement("totalResults", true);
        serialDescriptor.addElement("results", true);
        descriptor = serialDescriptor;
    }
}
