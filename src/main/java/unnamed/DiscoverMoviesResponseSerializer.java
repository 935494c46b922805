/*
 * Converts the discover-movies response object to and from a structured encoding field by field,
 * using a four-element descriptor built once in the static initializer. Decoding walks element
 * indices until the decoder reports -1, collecting each of the four nullable values and a bitmask
 * of which ones appeared, then builds the response from them. Encoding writes the fields in
 * descriptor order and skips null fields unless the encoder asks for them.
 */
package unnamed;

import java.util.List;

public final class DiscoverMoviesResponseSerializer implements GeneratedSerializer {
    public static final DiscoverMoviesResponseSerializer INSTANCE = new DiscoverMoviesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes the indices 0 to 3 that both deserialize and serialize use.
        // Adding or reordering elements must keep all three places in step.
        BackingArray generatedDescriptor = new BackingArray("com.github.solridex.wholphin.api.seerr.model.DiscoverMoviesGet200Response", DiscoverMoviesResponseSerializer.INSTANCE, 4);
        generatedDescriptor.addElement("page", true);
        generatedDescriptor.addElement("totalPages", true);
        generatedDescriptor.addElement("totalResults", true);
        generatedDescriptor.addElement("results", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        LazyValue2[] serializers = DiscoverMoviesGet200Response.CHILD_SERIALIZERS;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Returns three nullable int serializers for the counters, plus a nullable wrapper around
        // the lazily resolved serializer in slot 3 of the response's child table. This matches the
        // descriptor's element order.
        return new NodeSerializer[]{ComposeUiHelpers.nullable(intSerializer), ComposeUiHelpers.nullable(intSerializer), ComposeUiHelpers.nullable(intSerializer), ComposeUiHelpers.nullable((NodeSerializer)serializers[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DiscoverMoviesResponseSerializer.descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
        LazyValue2[] serializers = DiscoverMoviesGet200Response.CHILD_SERIALIZERS;
        boolean decoding = true;
        // Bitmask of decoded fields: page sets 1, totalPages 2, totalResults 4 and results 8. For
        // input carrying only page and results it ends as 9, and it is passed to the response
        // constructor along with the values.
        int i = 0;
        Integer page = null;
        Integer totalPages = null;
        Integer totalResults = null;
        List results = null;

        while (decoding) {
            int decodeElementIndex = elementDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                results = (List) elementDecoder.decodeNullableSerializableElement(descriptor, 3, (NodeSerializer)serializers[3].getValue(), results);
                                i |= 8;
                            } else {
                                // An index outside 0 to 3 is handed to throwUnknownField. The null
                                // return is reached only if that call comes back.
                                MultiDispatcher.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                        } else {
                            totalResults = (Integer) elementDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalResults);
                            i |= 4;
                        }
                    } else {
                        totalPages = (Integer) elementDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, totalPages);
                        i |= 2;
                    }
                } else {
                    page = (Integer) elementDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, page);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }

        elementDecoder.endStructure(descriptor);
        return new DiscoverMoviesGet200Response(i, page, totalPages, totalResults, results);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DiscoverMoviesResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DiscoverMoviesGet200Response response = (DiscoverMoviesGet200Response)value;
        // getClass() throws NullPointerException when value is null, before any encoding starts.
        response.getClass();
        SerialDescriptor descriptor = DiscoverMoviesResponseSerializer.descriptor;
        ItemCallback compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue2[] serializers = DiscoverMoviesGet200Response.CHILD_SERIALIZERS;
        // A field is written when accept(descriptor) returns true for this encoder or the field is
        // non-null. Otherwise a null field is left out of the output.
        if (compositeEncoder.accept(descriptor) || response.page != null) {
            compositeEncoder.dispatch(descriptor, 0, IntSerializer.INSTANCE, response.page);
        }

        if (compositeEncoder.accept(descriptor) || response.totalPages != null) {
            compositeEncoder.dispatch(descriptor, 1, IntSerializer.INSTANCE, response.totalPages);
        }

        if (compositeEncoder.accept(descriptor) || response.totalResults != null) {
            compositeEncoder.dispatch(descriptor, 2, IntSerializer.INSTANCE, response.totalResults);
        }

        if (compositeEncoder.accept(descriptor) || response.results != null) {
            compositeEncoder.dispatch(descriptor, 3, (NodeSerializer)serializers[3].getValue(), response.results);
        }

        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so this returns an empty serializer array.
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
