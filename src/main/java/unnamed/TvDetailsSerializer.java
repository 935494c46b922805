/*
 * Reads and writes an ItemViewModel with kotlinx.serialization as a structure of 37 optional,
 * nullable elements. The descriptor built in the static block fixes each element's serial name and
 * index. childSerializers, deserialize and serialize all refer to an element by that same index,
 * so adding, removing or moving one means changing all four places together. Decoding gathers
 * values and presence bits and passes both to the model constructor. Encoding writes an element
 * only when its value is non-null or the encoder asks for defaults.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class TvDetailsSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in textual order, so this instance exists before the static
     * block passes it to the descriptor constructor. Moving this line below that block would hand
     * the descriptor a null serializer.
     */
    public static final TvDetailsSerializer INSTANCE = new TvDetailsSerializer();
    /**
     * Assigned once in the static block. getDescriptor, deserialize and serialize all use this
     * same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 37 must equal the number of addElement calls that follow. Each first argument
        // is the key written on output and matched on input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.example.wholphin.api.seerr.model.TvDetails", INSTANCE, 37);
        // The true flag marks the element optional, so input that lacks the key still decodes. The
        // position of each call fixes the element index, which is 0 for id.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("backdropPath", true);
        generatedDescriptor.addElement("posterPath", true);
        generatedDescriptor.addElement("contentRatings", true);
        generatedDescriptor.addElement("createdBy", true);
        generatedDescriptor.addElement("episodeRunTime", true);
        generatedDescriptor.addElement("firstAirDate", true);
        // genres is element 7, so deserialize sets bit 128 (1 << 7) for it and serialize writes it
        // with index 7.
        generatedDescriptor.addElement("genres", true);
        generatedDescriptor.addElement("homepage", true);
        generatedDescriptor.addElement("inProduction", true);
        generatedDescriptor.addElement("languages", true);
        generatedDescriptor.addElement("lastAirDate", true);
        generatedDescriptor.addElement("lastEpisodeToAir", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("nextEpisodeToAir", true);
        generatedDescriptor.addElement("networks", true);
        generatedDescriptor.addElement("numberOfEpisodes", true);
        generatedDescriptor.addElement("numberOfSeason", true);
        generatedDescriptor.addElement("originCountry", true);
        generatedDescriptor.addElement("originalLanguage", true);
        generatedDescriptor.addElement("originalName", true);
        generatedDescriptor.addElement("overview", true);
        // popularity, element 22, uses lazy serializer slot 22 and is decoded as a BigDecimal.
        generatedDescriptor.addElement("popularity", true);
        generatedDescriptor.addElement("productionCompanies", true);
        generatedDescriptor.addElement("productionCountries", true);
        generatedDescriptor.addElement("spokenLanguages", true);
        generatedDescriptor.addElement("seasons", true);
        generatedDescriptor.addElement("tagline", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("voteAverage", true);
        generatedDescriptor.addElement("voteCount", true);
        // credits, element 31, is the last one whose presence fits in the first int mask; its bit
        // is the sign bit.
        generatedDescriptor.addElement("credits", true);
        // From externalIds, element 32, onward, presence is tracked in the second mask.
        generatedDescriptor.addElement("externalIds", true);
        generatedDescriptor.addElement("keywords", true);
        generatedDescriptor.addElement("mediaInfo", true);
        generatedDescriptor.addElement("watchProviders", true);
        generatedDescriptor.addElement("relatedVideos", true);
        // The field is assigned only after all 37 elements are added, so readers never see a
        // partly built descriptor.
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // LAZY_SERIALIZERS is read by element index, only at indices 4, 5, 7, 10, 15, 18, 22 to
        // 26, 29, 33, 35 and 36, which are the list and decimal elements. getValue resolves each
        // lazy serializer on first use. The other elements use singleton serializers directly.
        Lazy[] lazyArray = ItemViewModel.LAZY_SERIALIZERS;
        // Each position in this array equals the element's index, and getNullable wraps every
        // serializer so that null is an accepted value for all 37 elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentRatingsSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[5].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[7].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[10].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EpisodeAirSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EpisodeAirSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[15].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[18].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[22].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[23].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[24].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[25].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[26].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[29].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CreditsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ExternalIdsSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[33].getValue()), BuiltinSerializersKt.getNullable(MediaInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[35].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArray[36].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every normal exit pairs this beginStructure with the endStructure after the loop. The
        // default branch of the switch exits through throwUnknownIndex before reaching
        // endStructure.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = ItemViewModel.LAZY_SERIALIZERS;
        // Every local starts null, so an element missing from the input reaches the constructor as
        // null with its presence bit clear.
        Integer num = null;
        // bit masks of the elements that were present, indices 0..31 and 32..36
        int seen0 = 0;
        // The presence bit is 1 << index for the first mask and 1 << (index - 32) for this one.
        // For example, index 5 sets 32 in seen0 and index 34 sets 4 in seen1.
        int seen1 = 0;
        String str = null;
        String str2 = null;
        ContentRatings contentRatings = null;
        List list = null;
        List list2 = null;
        String str3 = null;
        List list3 = null;
        String str4 = null;
        Boolean bool = null;
        List list4 = null;
        String str5 = null;
        EpisodeAir episodeAir = null;
        String str6 = null;
        EpisodeAir episodeAir2 = null;
        List list5 = null;
        Integer num2 = null;
        Integer num3 = null;
        List list6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        BigDecimal bigDecimal = null;
        List list7 = null;
        List list8 = null;
        List list9 = null;
        List list10 = null;
        String str10 = null;
        String str11 = null;
        BigDecimal bigDecimal2 = null;
        Integer num4 = null;
        Credits credits = null;
        ExternalIds externalIds = null;
        List list11 = null;
        MediaInfo mediaInfo = null;
        List list12 = null;
        List list13 = null;
        boolean running = true;
        while (running) {
            // Indices come in input order, not descriptor order. The value -1 (DECODE_DONE in
            // kotlinx.serialization) ends the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The last argument is the element's current value. If a key appears twice,
                    // the decoder receives the earlier value and its result replaces it, while the
                    // bit stays set. A decoded null also sets the bit, so the masks separate
                    // "present as null" from "absent".
                    num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    seen0 |= 1;
                    break;
                case 1:
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    seen0 |= 2;
                    break;
                case 2:
                    str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    seen0 |= 4;
                    break;
                case 3:
                    contentRatings = (ContentRatings) composite.decodeNullableSerializableElement(serialDescriptor, 3, ContentRatingsSerializer.INSTANCE, contentRatings);
                    seen0 |= 8;
                    break;
                case 4:
                    // The lazy slot matches the element index, which here is 4, the createdBy
                    // list.
                    list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArray[4].getValue(), list);
                    seen0 |= 16;
                    break;
                case 5:
                    list2 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazyArray[5].getValue(), list2);
                    seen0 |= 32;
                    break;
                case 6:
                    str3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
                    seen0 |= 64;
                    break;
                case 7:
                    list3 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazyArray[7].getValue(), list3);
                    seen0 |= 128;
                    break;
                case 8:
                    str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str4);
                    seen0 |= 256;
                    break;
                case 9:
                    bool = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, bool);
                    seen0 |= 512;
                    break;
                case 10:
                    list4 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyArray[10].getValue(), list4);
                    seen0 |= 1024;
                    break;
                case 11:
                    str5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str5);
                    seen0 |= 2048;
                    break;
                case 12:
                    // Elements 12 and 14 share EpisodeAirSerializer but use separate locals.
                    // Swapping either the locals or the indices would exchange the two episode
                    // values.
                    episodeAir = (EpisodeAir) composite.decodeNullableSerializableElement(serialDescriptor, 12, EpisodeAirSerializer.INSTANCE, episodeAir);
                    seen0 |= 4096;
                    break;
                case 13:
                    str6 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str6);
                    seen0 |= 8192;
                    break;
                case 14:
                    episodeAir2 = (EpisodeAir) composite.decodeNullableSerializableElement(serialDescriptor, 14, EpisodeAirSerializer.INSTANCE, episodeAir2);
                    seen0 |= 16384;
                    break;
                case 15:
                    list5 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) lazyArray[15].getValue(), list5);
                    seen0 |= 32768;
                    break;
                case 16:
                    num2 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, num2);
                    seen0 |= 65536;
                    break;
                case 17:
                    num3 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, num3);
                    seen0 |= 131072;
                    break;
                case 18:
                    list6 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 18, (KSerializer) lazyArray[18].getValue(), list6);
                    seen0 |= 262144;
                    break;
                case 19:
                    str7 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, str7);
                    seen0 |= 524288;
                    break;
                case 20:
                    str8 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, str8);
                    seen0 |= 1048576;
                    break;
                case 21:
                    str9 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, str9);
                    seen0 |= 2097152;
                    break;
                case 22:
                    // The decimal element takes lazy slot 22, which is also what childSerializers
                    // uses at position 22, so both paths agree on its serializer.
                    bigDecimal = (BigDecimal) composite.decodeNullableSerializableElement(serialDescriptor, 22, (KSerializer) lazyArray[22].getValue(), bigDecimal);
                    seen0 |= 4194304;
                    break;
                case 23:
                    list7 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 23, (KSerializer) lazyArray[23].getValue(), list7);
                    seen0 |= 8388608;
                    break;
                case 24:
                    list8 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 24, (KSerializer) lazyArray[24].getValue(), list8);
                    seen0 |= 16777216;
                    break;
                case 25:
                    list9 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 25, (KSerializer) lazyArray[25].getValue(), list9);
                    seen0 |= 33554432;
                    break;
                case 26:
                    list10 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 26, (KSerializer) lazyArray[26].getValue(), list10);
                    seen0 |= 67108864;
                    break;
                case 27:
                    str10 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, str10);
                    seen0 |= 134217728;
                    break;
                case 28:
                    str11 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, str11);
                    seen0 |= 268435456;
                    break;
                case 29:
                    bigDecimal2 = (BigDecimal) composite.decodeNullableSerializableElement(serialDescriptor, 29, (KSerializer) lazyArray[29].getValue(), bigDecimal2);
                    seen0 |= 536870912;
                    break;
                case 30:
                    num4 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, num4);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    credits = (Credits) composite.decodeNullableSerializableElement(serialDescriptor, 31, CreditsSerializer.INSTANCE, credits);
                    // Integer.MIN_VALUE is 1 << 31, the bit for element 31.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    externalIds = (ExternalIds) composite.decodeNullableSerializableElement(serialDescriptor, 32, ExternalIdsSerializer.INSTANCE, externalIds);
                    // Element 32 starts the second mask at bit 1. The last element, 36, sets 16
                    // there, so seen1 never exceeds 31.
                    seen1 |= 1;
                    break;
                case 33:
                    list11 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 33, (KSerializer) lazyArray[33].getValue(), list11);
                    seen1 |= 2;
                    break;
                case 34:
                    mediaInfo = (MediaInfo) composite.decodeNullableSerializableElement(serialDescriptor, 34, MediaInfoSerializer.INSTANCE, mediaInfo);
                    seen1 |= 4;
                    break;
                case 35:
                    list12 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 35, (KSerializer) lazyArray[35].getValue(), list12);
                    seen1 |= 8;
                    break;
                case 36:
                    list13 = (List) composite.decodeNullableSerializableElement(serialDescriptor, 36, (KSerializer) lazyArray[36].getValue(), list13);
                    seen1 |= 16;
                    break;
                default:
                    // An index outside 0..36 goes to throwUnknownIndex. The return after it ends
                    // decoding only if that call comes back.
                    SerializerErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // Closes the structure opened above once the decoder reports -1.
        composite.endStructure(serialDescriptor);
        // The constructor takes both masks first, then the 37 values in element-index order. This
        // order must match the descriptor.
        return new ItemViewModel(seen0, seen1, num, str, str2, contentRatings, list, list2, str3, list3, str4, bool, list4, str5, episodeAir, str6, episodeAir2, list5, num2, num3, list6, str7, str8, str9, bigDecimal, list7, list8, list9, list10, str10, str11, bigDecimal2, num4, credits, externalIds, list11, mediaInfo, list12, list13);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not an ItemViewModel fails this cast with a ClassCastException before
        // anything is written.
        ItemViewModel model = (ItemViewModel) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = ItemViewModel.LAZY_SERIALIZERS;
        // Each element follows the same rule. It is written when the encoder asks to encode
        // defaults or when the field is non-null. For example, with a null id and an encoder that
        // skips defaults, index 0 is omitted entirely, and decoding that output leaves id null
        // with bit 0 clear.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, model.id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.backdropPath != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, model.backdropPath);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.posterPath != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, model.posterPath);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.contentRatings != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, ContentRatingsSerializer.INSTANCE, model.contentRatings);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.createdBy != null) {
            // Writing uses the same lazy slot 4 as childSerializers and deserialize, so createdBy
            // is encoded and decoded by one serializer.
            composite.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArray[4].getValue(), model.createdBy);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.episodeRunTime != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazyArray[5].getValue(), model.episodeRunTime);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.firstAirDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, model.firstAirDate);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.genres != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazyArray[7].getValue(), model.genres);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.homepage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, model.homepage);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.inProduction != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, model.inProduction);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.languages != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyArray[10].getValue(), model.languages);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.lastAirDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, model.lastAirDate);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.lastEpisodeToAir != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, EpisodeAirSerializer.INSTANCE, model.lastEpisodeToAir);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, model.name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.nextEpisodeToAir != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, EpisodeAirSerializer.INSTANCE, model.nextEpisodeToAir);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.networks != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) lazyArray[15].getValue(), model.networks);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.numberOfEpisodes != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, model.numberOfEpisodes);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.numberOfSeason != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, model.numberOfSeason);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.originCountry != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 18, (KSerializer) lazyArray[18].getValue(), model.originCountry);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.originalLanguage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, model.originalLanguage);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.originalName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, model.originalName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.overview != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, model.overview);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.popularity != null) {
            // popularity is written through lazy slot 22, the same BigDecimal serializer that
            // reads it back.
            composite.encodeNullableSerializableElement(serialDescriptor, 22, (KSerializer) lazyArray[22].getValue(), model.popularity);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.productionCompanies != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 23, (KSerializer) lazyArray[23].getValue(), model.productionCompanies);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.productionCountries != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 24, (KSerializer) lazyArray[24].getValue(), model.productionCountries);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.spokenLanguages != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 25, (KSerializer) lazyArray[25].getValue(), model.spokenLanguages);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.seasons != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 26, (KSerializer) lazyArray[26].getValue(), model.seasons);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.tagline != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, model.tagline);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.type != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, model.type);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.voteAverage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 29, (KSerializer) lazyArray[29].getValue(), model.voteAverage);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.voteCount != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 30, IntSerializer.INSTANCE, model.voteCount);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.credits != null) {
            // credits goes out as element 31; its presence on input lands in the sign bit of the
            // first mask.
            composite.encodeNullableSerializableElement(serialDescriptor, 31, CreditsSerializer.INSTANCE, model.credits);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.externalIds != null) {
            // Element 32 and the remaining four are indexed past 31, and their presence on input
            // is recorded in the second mask.
            composite.encodeNullableSerializableElement(serialDescriptor, 32, ExternalIdsSerializer.INSTANCE, model.externalIds);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.keywords != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 33, (KSerializer) lazyArray[33].getValue(), model.keywords);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.mediaInfo != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 34, MediaInfoSerializer.INSTANCE, model.mediaInfo);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.watchProviders != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 35, (KSerializer) lazyArray[35].getValue(), model.watchProviders);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || model.relatedVideos != null) {
            // relatedVideos is the last element, 36. Any new element must be appended after it,
            // and the descriptor count raised to match.
            composite.encodeNullableSerializableElement(serialDescriptor, 36, (KSerializer) lazyArray[36].getValue(), model.relatedVideos);
        }
        // Closes the structure opened by beginStructure after all 37 checks, whether or not any
        // element was written.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, so all callers see the same
        // element names and indices.
        return descriptor;
    }
}
