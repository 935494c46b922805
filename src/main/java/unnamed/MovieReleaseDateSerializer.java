/*
 * Converts the release-date entries of a movie to and from a five-field structure: certification,
 * iso_639_1, note and release_date as nullable strings, and type as a nullable integer. Decoding
 * collects whichever fields appear, in any order, along with a presence mask, and hands both to
 * the MovieDetailsReleasesResultsInnerReleaseDatesInner mask constructor. Encoding writes the
 * fields in index order and skips nulls unless the encoder asks for defaults. The shared
 * descriptor built in the static block fixes the names and indices that both directions rely on.
 */
package unnamed;

public final class MovieReleaseDateSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which the descriptor also references.
     */
    public static final MovieReleaseDateSerializer INSTANCE = new MovieReleaseDateSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor's element indices 0 to 4.
        return new KSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Integer num = null;
        // Presence mask: bit 1 << index is set for each element read, so input holding only
        // certification and type yields 1 | 16 = 17.
        int i = 0;
        boolean z2 = true;
        while (z2) {
            // An index of -1 marks the end of the structure and stops the loop. Every other index
            // decodes its own element, and a repeated key overwrites the earlier value.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num);
                                    i |= 16;
                                } else {
                                    // Any index outside 0 to 4 is reported through
                                    // throwUnknownIndex.
                                    SerializationFailures.throwUnknownIndex(index);
                                    return null;
                                }
                            } else {
                                str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                                i |= 8;
                            }
                        } else {
                            str3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                            i |= 4;
                        }
                    } else {
                        str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    }
                } else {
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                }
            } else {
                z2 = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new MovieDetailsReleasesResultsInnerReleaseDatesInner(i, str, str2, str3, str4, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MovieDetailsReleasesResultsInnerReleaseDatesInner releaseDate = (MovieDetailsReleasesResultsInnerReleaseDatesInner) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each element is written when the encoder asks for defaults or when the value is
        // non-null. With defaults off, a null field is left out rather than written as null.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || releaseDate.certification != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, releaseDate.certification);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || releaseDate.iso6391 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, releaseDate.iso6391);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || releaseDate.note != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, releaseDate.note);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || releaseDate.releaseDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, releaseDate.releaseDate);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || releaseDate.type != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, releaseDate.type);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        // Builds the descriptor with five elements whose names are the wire keys. The true flag
        // marks each element as optional, which matches the nullable fields and the unset presence
        // bits in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.solridex.wholphin.api.seerr.model.MovieDetailsReleasesResultsInnerReleaseDatesInner", INSTANCE, 5);
        generatedDescriptor.addElement("certification", true);
        generatedDescriptor.addElement("iso_639_1", true);
        generatedDescriptor.addElement("note", true);
        generatedDescriptor.addElement("release_date", true);
        generatedDescriptor.addElement("type", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return SerializerArrays.EMPTY;
    }
}
