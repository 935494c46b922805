/*
 * Reads and writes TvResult values as fifteen indexed elements. The static block fixes each
 * element's name and index in one descriptor. childSerializers, deserialize and serialize all use
 * those same indexes 0 to 14, with the same serializer per index. deserialize collects the fields
 * together with a bitmask of which indexes appeared and passes both to the TvResult constructor.
 * serialize writes a field when the encoder's accept check passes or the value is non-null.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class TvResultSerializer implements KSerializerImpl {
    public static final TvResultSerializer INSTANCE;
    private static final FieldDescriptor descriptor;

    static {
        TvResultSerializer tvResultSerializer = new TvResultSerializer();
        // The singleton is assigned before the descriptor is built, because the builder is given
        // the serializer instance.
        INSTANCE = tvResultSerializer;
        // 15 is the element count and must equal the number of addElement calls below.
        GestureBuilder gestureBuilderM = new GestureBuilder("com.github.solridex.wholphin.api.seerr.model.TvResult", tvResultSerializer, 15);
        // Call order defines the element indexes. Adding or moving a field means updating the
        // count, childSerializers, both switch and if chains, and the bitmask bits together.
        gestureBuilderM.addElement("id", true);
        gestureBuilderM.addElement("mediaType", true);
        gestureBuilderM.addElement("popularity", true);
        gestureBuilderM.addElement("posterPath", true);
        gestureBuilderM.addElement("backdropPath", true);
        gestureBuilderM.addElement("voteCount", true);
        gestureBuilderM.addElement("voteAverage", true);
        gestureBuilderM.addElement("genreIds", true);
        gestureBuilderM.addElement("overview", true);
        gestureBuilderM.addElement("originalLanguage", true);
        gestureBuilderM.addElement("name", true);
        gestureBuilderM.addElement("originalName", true);
        gestureBuilderM.addElement("originCountry", true);
        gestureBuilderM.addElement("firstAirDate", true);
        gestureBuilderM.addElement("mediaInfo", true);
        descriptor = gestureBuilderM;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Indexes 2, 6, 7 and 12 (popularity, voteAverage, genreIds, originCountry) take their
        // serializers from TvResult.descriptors; the rest use shared instances.
        SerializerDescriptor[] serializerDescriptorArr = TvResult.descriptors;
        // Array position must equal element index; each entry passes through wrapIfNotNullable.
        return new ValueSerializer[]{ComposeUiHelpers.wrapIfNotNullable(IntValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((ValueSerializer) serializerDescriptorArr[2].getValue()), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(IntValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((ValueSerializer) serializerDescriptorArr[6].getValue()), ComposeUiHelpers.wrapIfNotNullable((ValueSerializer) serializerDescriptorArr[7].getValue()), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((ValueSerializer) serializerDescriptorArr[12].getValue()), ComposeUiHelpers.wrapIfNotNullable(StringValueSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(ItemRepositorySerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        FieldDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoderStructure = decoder.beginStructure(serialDescriptor);
        SerializerDescriptor[] serializerDescriptorArr = TvResult.descriptors;
        // Every field starts as null, so an element absent from the input stays null and its bit
        // in i stays clear.
        Integer num = null;
        String str = null;
        BigDecimal bigDecimal = null;
        String str2 = null;
        String str3 = null;
        Integer num2 = null;
        BigDecimal bigDecimal2 = null;
        List list = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        List list2 = null;
        String str8 = null;
        ItemRepository itemRepository = null;
        // Bit n is set once element n is decoded; for example, input with only id and name gives 1
        // | 1024 = 1025.
        int i = 0;
        boolean z = true;
        while (z) {
            // Indexes may arrive in any order; -1 ends the loop, and any value from 15 up hits the
            // default case.
            int iDecodeElementIndex = elementDecoderStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value already held is passed back as the last argument; the result
                    // replaces it, so a repeated index does not add a second copy.
                    num = (Integer) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntValueSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    str = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    // Uses the same descriptors[2] serializer as serialize, so popularity
                    // round-trips as a BigDecimal.
                    bigDecimal = (BigDecimal) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 2, (ValueSerializer) serializerDescriptorArr[2].getValue(), bigDecimal);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    str3 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringValueSerializer.INSTANCE, str3);
                    i |= 16;
                    break;
                case 5:
                    num2 = (Integer) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntValueSerializer.INSTANCE, num2);
                    i |= 32;
                    break;
                case 6:
                    bigDecimal2 = (BigDecimal) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 6, (ValueSerializer) serializerDescriptorArr[6].getValue(), bigDecimal2);
                    i |= 64;
                    break;
                case 7:
                    // genreIds and, below, originCountry are lists whose element serializers come
                    // from TvResult.descriptors.
                    list = (List) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 7, (ValueSerializer) serializerDescriptorArr[7].getValue(), list);
                    i |= 128;
                    break;
                case 8:
                    str4 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringValueSerializer.INSTANCE, str4);
                    i |= 256;
                    break;
                case 9:
                    str5 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringValueSerializer.INSTANCE, str5);
                    i |= 512;
                    break;
                case 10:
                    str6 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringValueSerializer.INSTANCE, str6);
                    i |= 1024;
                    break;
                case 11:
                    str7 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringValueSerializer.INSTANCE, str7);
                    i |= 2048;
                    break;
                case 12:
                    list2 = (List) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 12, (ValueSerializer) serializerDescriptorArr[12].getValue(), list2);
                    i |= 4096;
                    break;
                case 13:
                    str8 = (String) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringValueSerializer.INSTANCE, str8);
                    i |= 8192;
                    break;
                case 14:
                    // mediaInfo decodes through ItemRepositorySerializer, the only nested
                    // structured field.
                    itemRepository = (ItemRepository) elementDecoderStructure.decodeNullableSerializableElement(serialDescriptor, 14, ItemRepositorySerializer.INSTANCE, itemRepository);
                    i |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    MultiDispatcher.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        // The structure is closed after the loop and before the value is built, so decoding is
        // finished first.
        elementDecoderStructure.endStructure(serialDescriptor);
        // The constructor takes the presence mask first and then the fields in element-index
        // order.
        return new TvResult(i, num, str, bigDecimal, str2, str3, num2, bigDecimal2, list, str4, str5, str6, str7, list2, str8, itemRepository);
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderOutput encoder, Object obj) {
        TvResult self = (TvResult) obj;
        // A null argument throws NullPointerException here, before the structure is begun.
        self.getClass();
        FieldDescriptor serialDescriptor = descriptor;
        ItemCallback itemCallbackBeginStructure = encoder.beginStructure(serialDescriptor);
        SerializerDescriptor[] serializerDescriptorArr = TvResult.descriptors;
        // Each field is written when accept returns true or the value is non-null. For example, a
        // null id with accept false skips index 0 entirely.
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.id != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 0, IntValueSerializer.INSTANCE, self.id);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.mediaType != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 1, StringValueSerializer.INSTANCE, self.mediaType);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.popularity != null) {
            // Shares the descriptors[2] serializer with deserialize, so popularity's written form
            // matches what is read.
            itemCallbackBeginStructure.dispatch(serialDescriptor, 2, (ValueSerializer) serializerDescriptorArr[2].getValue(), self.popularity);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.posterPath != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 3, StringValueSerializer.INSTANCE, self.posterPath);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.backdropPath != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 4, StringValueSerializer.INSTANCE, self.backdropPath);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.voteCount != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 5, IntValueSerializer.INSTANCE, self.voteCount);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.voteAverage != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 6, (ValueSerializer) serializerDescriptorArr[6].getValue(), self.voteAverage);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.genreIds != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 7, (ValueSerializer) serializerDescriptorArr[7].getValue(), self.genreIds);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.overview != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 8, StringValueSerializer.INSTANCE, self.overview);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.originalLanguage != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 9, StringValueSerializer.INSTANCE, self.originalLanguage);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.name != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 10, StringValueSerializer.INSTANCE, self.name);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.originalName != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 11, StringValueSerializer.INSTANCE, self.originalName);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.originCountry != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 12, (ValueSerializer) serializerDescriptorArr[12].getValue(), self.originCountry);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.firstAirDate != null) {
            itemCallbackBeginStructure.dispatch(serialDescriptor, 13, StringValueSerializer.INSTANCE, self.firstAirDate);
        }
        if (itemCallbackBeginStructure.accept(serialDescriptor) || self.mediaInfo != null) {
            // mediaInfo is written through ItemRepositorySerializer, the same serializer used for
            // index 14 when decoding.
            itemCallbackBeginStructure.dispatch(serialDescriptor, 14, ItemRepositorySerializer.INSTANCE, self.mediaInfo);
        }
        // Runs once after all fifteen fields have been considered, mirroring endStructure in
        // deserialize.
        itemCallbackBeginStructure.onBegin(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // TvResult has no type parameters, so a shared empty array is returned.
        return EmptySerializers.EMPTY;
    }
}
