/*
 * Converts CreditCast objects to and from a structured encoding with 24 named, nullable elements.
 * A static descriptor lists the element names in a fixed order, and childSerializers, deserialize
 * and serialize all use that order as the element index. Decoding collects elements as the decoder
 * offers them and records which indices appeared in a bit mask, which goes to the CreditCast
 * constructor with the values. Encoding writes each element by index, dropping null values unless
 * the encoder asks for defaults. The List and BigDecimal properties use serializers obtained
 * through getValue from CreditCast.childSerializers.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class CreditCastSerializer implements KSerializer {
    /**
     * instance is initialized before the static block runs, because static initializers execute in
     * textual order, so BackingArray receives a non-null serializer.
     */
    public static final CreditCastSerializer instance = new CreditCastSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity 24 matches the 24 addElement calls. Positions 0 to 23 here are the indices
        // used by childSerializers, deserialize and serialize, so adding or reordering a property
        // must change all four in step.
        BackingArray elements = new BackingArray("com.github.solridex.wholphin.api.seerr.model.CreditCast", instance, 24);
        elements.addElement("id", true);
        elements.addElement("originalLanguage", true);
        elements.addElement("episodeCount", true);
        elements.addElement("overview", true);
        elements.addElement("originCountry", true);
        elements.addElement("originalName", true);
        elements.addElement("voteCount", true);
        elements.addElement("name", true);
        elements.addElement("mediaType", true);
        elements.addElement("popularity", true);
        elements.addElement("creditId", true);
        elements.addElement("backdropPath", true);
        elements.addElement("firstAirDate", true);
        elements.addElement("voteAverage", true);
        elements.addElement("genreIds", true);
        elements.addElement("posterPath", true);
        elements.addElement("profilePath", true);
        elements.addElement("originalTitle", true);
        elements.addElement("video", true);
        elements.addElement("title", true);
        elements.addElement("adult", true);
        elements.addElement("releaseDate", true);
        elements.addElement("character", true);
        elements.addElement("mediaInfo", true);
        descriptor = elements;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        // Positions 4, 9, 13 and 14 (originCountry, popularity, voteAverage, genreIds) take their
        // serializers from CreditCast.childSerializers. deserialize and serialize read the same
        // entries, so all three agree on how lists and decimals are handled.
        SerializerDescriptor[] childSerializers = CreditCast.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        NodeSerializer id = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        NodeSerializer originalLanguage = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer episodeCount = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        NodeSerializer overview = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer originCountry = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) childSerializers[4].getValue());
        NodeSerializer originalName = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer voteCount = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        NodeSerializer name = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer mediaType = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer popularity = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) childSerializers[9].getValue());
        NodeSerializer creditId = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer backdropPath = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer firstAirDate = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer voteAverage = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) childSerializers[13].getValue());
        NodeSerializer genreIds = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) childSerializers[14].getValue());
        NodeSerializer posterPath = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer profilePath = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        NodeSerializer originalTitle = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        // The last six entries are built inline. video and adult use the boolean serializer;
        // title, releaseDate and character use the string serializer; mediaInfo uses
        // MediaInfoSerializer.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new NodeSerializer[]{id, originalLanguage, episodeCount, overview, originCountry, originalName, voteCount,
                name, mediaType, popularity, creditId, backdropPath, firstAirDate, voteAverage, genreIds, posterPath,
                profilePath, originalTitle, ComposeUiHelpers.wrapIfNotNullable(booleanSerializer),
                ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(booleanSerializer),
                ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(stringSerializer),
                ComposeUiHelpers.wrapIfNotNullable(MediaInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreditCastSerializer.descriptor;
        // This beginStructure pairs with the endStructure after the loop.
        ElementDecoder composite = decoder.beginStructure(descriptor);
        SerializerDescriptor[] childSerializers = CreditCast.childSerializers;
        Integer id = null;
        String originalLanguage = null;
        Integer episodeCount = null;
        String overview = null;
        List originCountry = null;
        String originalName = null;
        Integer voteCount = null;
        String name = null;
        String mediaType = null;
        BigDecimal popularity = null;
        String creditId = null;
        String backdropPath = null;
        String firstAirDate = null;
        BigDecimal voteAverage = null;
        List genreIds = null;
        String posterPath = null;
        String profilePath = null;
        String originalTitle = null;
        Boolean video = null;
        String title = null;
        Boolean adult = null;
        String releaseDate = null;
        String character = null;
        MediaInfo mediaInfo = null;
        // bit mask of the elements that were present
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 means no elements remain and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Each decode passes the current value as the previous one. An element that
                    // appears twice is decoded again with the earlier value available, and ORing
                    // its bit again leaves seen unchanged.
                    id = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    // An element present with an explicit null still sets its bit, so seen
                    // separates an absent element from a null one.
                    seen |= 1;
                    continue;
                case 1:
                    originalLanguage = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, originalLanguage);
                    seen |= 2;
                    continue;
                case 2:
                    episodeCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, episodeCount);
                    seen |= 4;
                    continue;
                case 3:
                    overview = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, overview);
                    seen |= 8;
                    continue;
                case 4:
                    originCountry = (List) composite.decodeNullableSerializableElement(descriptor, 4, (NodeSerializer) childSerializers[4].getValue(), originCountry);
                    seen |= 0x10;
                    continue;
                case 5:
                    originalName = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, originalName);
                    seen |= 0x20;
                    continue;
                case 6:
                    voteCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, voteCount);
                    seen |= 0x40;
                    continue;
                case 7:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, name);
                    seen |= 0x80;
                    continue;
                case 8:
                    mediaType = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, mediaType);
                    seen |= 0x100;
                    continue;
                case 9:
                    popularity = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 9, (NodeSerializer) childSerializers[9].getValue(), popularity);
                    seen |= 0x200;
                    continue;
                case 10:
                    creditId = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, creditId);
                    seen |= 0x400;
                    continue;
                case 11:
                    backdropPath = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, backdropPath);
                    seen |= 0x800;
                    continue;
                case 12:
                    firstAirDate = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, firstAirDate);
                    seen |= 0x1000;
                    continue;
                case 13:
                    voteAverage = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 13, (NodeSerializer) childSerializers[13].getValue(), voteAverage);
                    seen |= 0x2000;
                    continue;
                case 14:
                    genreIds = (List) composite.decodeNullableSerializableElement(descriptor, 14, (NodeSerializer) childSerializers[14].getValue(), genreIds);
                    seen |= 0x4000;
                    continue;
                case 15:
                    posterPath = (String) composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, posterPath);
                    // Indices 15 to 23 store their bit and break to the shared OR below instead of
                    // ORing inline. The effect is the same: index 15 gives 32768 = 1 << 15, and
                    // index 23 gives 8388608 = 1 << 23.
                    bit = 32768;
                    break;
                case 16:
                    profilePath = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, profilePath);
                    bit = 65536;
                    break;
                case 17:
                    originalTitle = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, originalTitle);
                    bit = 131072;
                    break;
                case 18:
                    video = (Boolean) composite.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, video);
                    bit = 262144;
                    break;
                case 19:
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, title);
                    bit = 524288;
                    break;
                case 20:
                    adult = (Boolean) composite.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, adult);
                    bit = 1048576;
                    break;
                case 21:
                    releaseDate = (String) composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, releaseDate);
                    bit = 2097152;
                    break;
                case 22:
                    character = (String) composite.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, character);
                    bit = 4194304;
                    break;
                case 23:
                    mediaInfo = (MediaInfo) composite.decodeNullableSerializableElement(descriptor, 23, MediaInfoSerializer.INSTANCE, mediaInfo);
                    bit = 8388608;
                    break;
                default:
                    // Any index outside -1 to 23 is handed to throwUnknownField, and deserialize
                    // then returns null without building a CreditCast.
                    MultiDispatcher.throwUnknownField(index);
                    return null;
            }
            // Reached only from cases 15 to 23, since every other case continues or returns first.
            seen |= bit;
        }

        // Runs only after the decoder has signalled the end with -1.
        composite.endStructure(descriptor);
        // seen goes first, followed by the 24 values in descriptor order.
        return new CreditCast(
                seen,
                id,
                originalLanguage,
                episodeCount,
                overview,
                originCountry,
                originalName,
                voteCount,
                name,
                mediaType,
                popularity,
                creditId,
                backdropPath,
                firstAirDate,
                voteAverage,
                genreIds,
                posterPath,
                profilePath,
                originalTitle,
                video,
                title,
                adult,
                releaseDate,
                character,
                mediaInfo
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreditCast creditCast = (CreditCast) value;
        SerialDescriptor descriptor = CreditCastSerializer.descriptor;
        ItemCallback output = encoder.beginStructure(descriptor);
        SerializerDescriptor[] childSerializers = CreditCast.childSerializers;
        // shouldEncodeDefaults is asked again for each element. A null written because defaults
        // are forced decodes back to null with its bit set in seen.
        if (output.shouldEncodeDefaults(descriptor) || creditCast.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, creditCast.id);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.originalLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, creditCast.originalLanguage);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.episodeCount != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, creditCast.episodeCount);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.overview != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, creditCast.overview);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.originCountry != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (NodeSerializer) childSerializers[4].getValue(), creditCast.originCountry);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.originalName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, creditCast.originalName);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.voteCount != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, creditCast.voteCount);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.name != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, creditCast.name);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.mediaType != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, creditCast.mediaType);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.popularity != null) {
            output.encodeNullableSerializableElement(descriptor, 9, (NodeSerializer) childSerializers[9].getValue(), creditCast.popularity);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.creditId != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, creditCast.creditId);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.backdropPath != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, creditCast.backdropPath);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.firstAirDate != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, creditCast.firstAirDate);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.voteAverage != null) {
            output.encodeNullableSerializableElement(descriptor, 13, (NodeSerializer) childSerializers[13].getValue(), creditCast.voteAverage);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.genreIds != null) {
            output.encodeNullableSerializableElement(descriptor, 14, (NodeSerializer) childSerializers[14].getValue(), creditCast.genreIds);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.posterPath != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, creditCast.posterPath);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.profilePath != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, creditCast.profilePath);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.originalTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, creditCast.originalTitle);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.video != null) {
            output.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, creditCast.video);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.title != null) {
            output.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, creditCast.title);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.adult != null) {
            output.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, creditCast.adult);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.releaseDate != null) {
            output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, creditCast.releaseDate);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.character != null) {
            output.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, creditCast.character);
        }
        if (output.shouldEncodeDefaults(descriptor) || creditCast.mediaInfo != null) {
            output.encodeNullableSerializableElement(descriptor, 23, MediaInfoSerializer.INSTANCE, creditCast.mediaInfo);
        }
        // Closes the structure opened by beginStructure once all 24 elements have been considered.
        output.endStructure(descriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY;
    }
}
