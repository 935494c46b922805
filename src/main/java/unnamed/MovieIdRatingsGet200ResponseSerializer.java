/*
 * Converts MovieIdRatingsGet200Response to and from a structured encoding of seven nullable
 * elements: title, year, url, criticsScore, criticsRating, audienceScore and audienceRating. The
 * static block builds one shared descriptor, and its element order fixes the indices 0–6 that
 * deserialize, serialize and childSerializers all rely on. Deserialization accepts fields in any
 * order and records which ones arrived in a bit mask that is passed to the response constructor.
 * Serialization writes only non-null fields unless the encoder asks for defaults. The two rating
 * fields use serializers taken from slots 4 and 6 of MovieIdRatingsGet200Response.serializers.
 */
package unnamed;

public final class MovieIdRatingsGet200ResponseSerializer implements KSerializerImpl {

    /**
     * Single shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final MovieIdRatingsGet200ResponseSerializer INSTANCE;

    /**
     * Seven-element descriptor built in the static block; its element order must match the index
     * cases below.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        SerializerDescriptor[] serializerDescriptorArr = MovieIdRatingsGet200Response.serializers;
        // Returns one serializer per element in descriptor order, each passed through
        // ComposeUiHelpers.wrapIfNotNullable; slots 4 and 6 of the model's serializer array cover
        // the two rating types.
        return new KSerializer[]{ComposeUiHelpers.wrapIfNotNullable(StringSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((KSerializer) serializerDescriptorArr[4].getValue()), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((KSerializer) serializerDescriptorArr[6].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        SerializerDescriptor[] serializerDescriptorArr = MovieIdRatingsGet200Response.serializers;
        boolean decoding = true;
        // Bit i is set once element i has been read, even when its value is null; for input
        // holding only title and criticsScore the mask ends as 1 | 8 = 9.
        int seenMask = 0;
        String title = null;
        Integer year = null;
        String url = null;
        Integer criticsScore = null;
        CriticsRating criticsRating = null;
        Integer audienceScore = null;
        AudienceRating audienceRating = null;
        // Elements may arrive in any order; the loop runs until the decoder reports -1.
        while (decoding) {
            int index = elementDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one; whatever the decoder
                    // returns last for a repeated key is the value kept.
                    title = (String) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                    seenMask |= 1;
                    break;
                case 1:
                    year = (Integer) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, year);
                    seenMask |= 2;
                    break;
                case 2:
                    url = (String) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, url);
                    seenMask |= 4;
                    break;
                case 3:
                    criticsScore = (Integer) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, criticsScore);
                    seenMask |= 8;
                    break;
                case 4:
                    criticsRating = (CriticsRating) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializerDescriptorArr[4].getValue(), criticsRating);
                    seenMask |= 16;
                    break;
                case 5:
                    audienceScore = (Integer) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, audienceScore);
                    seenMask |= 32;
                    break;
                case 6:
                    audienceRating = (AudienceRating) elementDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) serializerDescriptorArr[6].getValue(), audienceRating);
                    seenMask |= 64;
                    break;
                default:
                    // An index outside 0–6 goes to throwUnknownField; in that case endStructure is
                    // not called and no response is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after the -1 index, closing the structure opened by beginStructure.
        elementDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask comes first, so the constructor receives which of the seven elements were
        // present along with their values.
        return new MovieIdRatingsGet200Response(seenMask, title, year, url, criticsScore, criticsRating, audienceScore, audienceRating);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MovieIdRatingsGet200Response movieIdRatingsGet200Response = (MovieIdRatingsGet200Response) obj;
        // Throws NullPointerException when obj is null; the cast above throws ClassCastException
        // for any other type.
        movieIdRatingsGet200Response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        SerializerDescriptor[] serializerDescriptorArr = MovieIdRatingsGet200Response.serializers;
        // Each element is written only when the encoder asks for default values or the field is
        // non-null, so with defaults off, a response with title null and year 2001 writes just
        // year.
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.title != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, movieIdRatingsGet200Response.title);
        }
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.year != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, movieIdRatingsGet200Response.year);
        }
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.url != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, movieIdRatingsGet200Response.url);
        }
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.criticsScore != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, movieIdRatingsGet200Response.criticsScore);
        }
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.criticsRating != null) {
            // Uses the same serializer slot as deserialize and childSerializers.
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializerDescriptorArr[4].getValue(), movieIdRatingsGet200Response.criticsRating);
        }
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.audienceScore != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, movieIdRatingsGet200Response.audienceScore);
        }
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor) || movieIdRatingsGet200Response.audienceRating != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) serializerDescriptorArr[6].getValue(), movieIdRatingsGet200Response.audienceRating);
        }
        elementEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the array is empty.
        return EmptySerializers.EMPTY;
    }

    static {
        MovieIdRatingsGet200ResponseSerializer movieIdRatingsGet200ResponseSerializer = new MovieIdRatingsGet200ResponseSerializer();
        INSTANCE = movieIdRatingsGet200ResponseSerializer;
        // The third argument, 7, equals the number of addElement calls below.
        BackingArray backingArray = new BackingArray("com.example.wholphin.api.seerr.model.MovieMovieIdRatingsGet200Response", movieIdRatingsGet200ResponseSerializer, 7);
        // Call order assigns indices 0 to 6; each element is added with the flag true.
        backingArray.addElement("title", true);
        backingArray.addElement("year", true);
        backingArray.addElement("url", true);
        backingArray.addElement("criticsScore", true);
        backingArray.addElement("criticsRating", true);
        backingArray.addElement("audienceScore", true);
        backingArray.addElement("audienceRating", true);
        descriptor = backingArray;
    }
}
