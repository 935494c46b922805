/*
 * Converts Episode objects to and from a structured encoding with eleven nullable fields, all
 * registered with flag true. The static block builds one ClassDescriptor whose element order fixes
 * the indices used by childSerializers, deserialize and serialize, so all three must stay in step
 * with it. deserialize reads index-tagged elements into locals and records which ones arrived in a
 * bit mask handed to the Episode constructor. serialize writes each field back under the same
 * index, skipping nulls unless defaults are requested.
 */
package unnamed;

import java.math.BigDecimal;

public final class EpisodeSerializer implements ModelSerializer {
    public static final EpisodeSerializer INSTANCE = new EpisodeSerializer();
    /**
     * Built once in the static block; getDescriptor returns this same instance, and it is passed
     * to every begin, end and element call.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The count 11 matches the eleven addElement calls below.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.github.exampledev.wholphin.api.seerr.model.Episode", INSTANCE, 11);
        classDescriptor.addElement("id", true);
        classDescriptor.addElement("name", true);
        classDescriptor.addElement("airDate", true);
        classDescriptor.addElement("episodeNumber", true);
        classDescriptor.addElement("overview", true);
        classDescriptor.addElement("productionCode", true);
        classDescriptor.addElement("seasonNumber", true);
        classDescriptor.addElement("showId", true);
        classDescriptor.addElement("stillPath", true);
        classDescriptor.addElement("voteAverage", true);
        classDescriptor.addElement("voteCount", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Entry 9 of Episode.CHILD_SERIALIZERS supplies the serializer for the BigDecimal
        // voteAverage; the other fields use the plain Int and String codecs.
        LazyValue[] lazySerializers = Episode.CHILD_SERIALIZERS;
        IntCodec intCodec = IntCodec.INSTANCE;
        ValueSerializer nullableId = ComposeUiHelpers.nullable(intCodec);
        StringCodec stringCodec = StringCodec.INSTANCE;
        // Array position equals element index, and every entry is wrapped as nullable to match the
        // Integer, String and BigDecimal fields.
        return new ValueSerializer[]{nullableId, ComposeUiHelpers.nullable(stringCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable(intCodec), ComposeUiHelpers.nullable(stringCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable(intCodec), ComposeUiHelpers.nullable(intCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable((ValueSerializer) lazySerializers[9].getValue()), ComposeUiHelpers.nullable(intCodec)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = EpisodeSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Episode.CHILD_SERIALIZERS;
        Integer voteCount = null;
        BigDecimal voteAverage = null;
        String stillPath = null;
        // Loop flag, cleared when decodeElementIndex returns -1.
        int continueDecoding = 1;
        Integer showId = null;
        // Bit n is set when element n is read. A payload with only id and voteCount yields 0x001 |
        // 0x400 = 0x401.
        int seenFields = 0;
        Integer id = null;
        String name = null;
        String airDate = null;
        Integer episodeNumber = null;
        String overview = null;
        String productionCode = null;
        Integer seasonNumber = null;
        while (continueDecoding != 0) {
            // Elements may arrive in any order, and each case writes only its own local.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    continueDecoding = 0;
                    continue;
                case 0:
                    // The current local is passed along as the previous value for this element.
                    id = (Integer) structure.decodeNullableSerializableElement(descriptor, 0, IntCodec.INSTANCE, id);
                    seenFields |= 1;
                    break;
                case 1:
                    name = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, name);
                    seenFields |= 2;
                    break;
                case 2:
                    airDate = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringCodec.INSTANCE, airDate);
                    seenFields |= 4;
                    break;
                case 3:
                    episodeNumber = (Integer) structure.decodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, episodeNumber);
                    seenFields |= 8;
                    break;
                case 4:
                    overview = (String) structure.decodeNullableSerializableElement(descriptor, 4, StringCodec.INSTANCE, overview);
                    seenFields |= 0x10;
                    break;
                case 5:
                    productionCode = (String) structure.decodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, productionCode);
                    seenFields |= 0x20;
                    break;
                case 6:
                    seasonNumber = (Integer) structure.decodeNullableSerializableElement(descriptor, 6, IntCodec.INSTANCE, seasonNumber);
                    seenFields |= 0x40;
                    break;
                case 7:
                    showId = (Integer) structure.decodeNullableSerializableElement(descriptor, 7, IntCodec.INSTANCE, showId);
                    seenFields |= 0x80;
                    break;
                case 8:
                    stillPath = (String) structure.decodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, stillPath);
                    seenFields |= 0x100;
                    break;
                case 9:
                    // voteAverage is decoded with the same lazily resolved serializer that
                    // childSerializers reports, so both paths agree on its format.
                    voteAverage = (BigDecimal) structure.decodeNullableSerializableElement(descriptor, 9, (ValueSerializer) lazySerializers[9].getValue(), voteAverage);
                    seenFields |= 0x200;
                    break;
                case 10:
                    voteCount = (Integer) structure.decodeNullableSerializableElement(descriptor, 10, IntCodec.INSTANCE, voteCount);
                    seenFields |= 0x400;
                    break;
                // An index outside -1 to 10 is reported to SerializationErrors.unknownIndex. If
                // that call returns, deserialize returns null without ending the structure.
                default:
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        // Reached only after -1 ends the loop.
        structure.endStructure(descriptor);
        // Fields that never arrived stay null, and their bits stay clear in seenFields.
        return new Episode(seenFields, id, name, airDate, episodeNumber, overview, productionCode, seasonNumber, showId,
                stillPath, voteAverage, voteCount);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not an Episode fails this cast.
        Episode episode = (Episode) value;
        Integer voteCount = episode.voteCount;
        BigDecimal voteAverage = episode.voteAverage;
        String stillPath = episode.stillPath;
        Integer showId = episode.showId;
        Integer seasonNumber = episode.seasonNumber;
        String productionCode = episode.productionCode;
        String overview = episode.overview;
        Integer episodeNumber = episode.episodeNumber;
        String airDate = episode.airDate;
        String name = episode.name;
        Integer id = episode.id;
        TypeDescriptor descriptor = EpisodeSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Episode.CHILD_SERIALIZERS;
        // Non-null fields are always written, in index order 0 to 10; a null field is written only
        // when the encoder asks for defaults.
        if (structure.shouldEncodeDefaults(descriptor) || id != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, IntCodec.INSTANCE, id);
        }
        if (structure.shouldEncodeDefaults(descriptor) || name != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, name);
        }
        if (structure.shouldEncodeDefaults(descriptor) || airDate != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringCodec.INSTANCE, airDate);
        }
        if (structure.shouldEncodeDefaults(descriptor) || episodeNumber != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, episodeNumber);
        }
        if (structure.shouldEncodeDefaults(descriptor) || overview != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, StringCodec.INSTANCE, overview);
        }
        if (structure.shouldEncodeDefaults(descriptor) || productionCode != null) {
            structure.encodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, productionCode);
        }
        if (structure.shouldEncodeDefaults(descriptor) || seasonNumber != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, IntCodec.INSTANCE, seasonNumber);
        }
        if (structure.shouldEncodeDefaults(descriptor) || showId != null) {
            structure.encodeNullableSerializableElement(descriptor, 7, IntCodec.INSTANCE, showId);
        }
        if (structure.shouldEncodeDefaults(descriptor) || stillPath != null) {
            structure.encodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, stillPath);
        }
        if (structure.shouldEncodeDefaults(descriptor) || voteAverage != null) {
            // Uses the same entry 9 serializer as deserialize and childSerializers.
            structure.encodeNullableSerializableElement(descriptor, 9, (ValueSerializer) lazySerializers[9].getValue(), voteAverage);
        }
        if (structure.shouldEncodeDefaults(descriptor) || voteCount != null) {
            structure.encodeNullableSerializableElement(descriptor, 10, IntCodec.INSTANCE, voteCount);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // Episode takes no type parameters, so the shared empty array is returned.
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
