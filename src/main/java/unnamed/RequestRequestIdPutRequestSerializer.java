/*
 * Converts RequestRequestIdPutRequest to and from an encoder's structure format, using an
 * eight-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them and records which ones arrived in a bitmask that goes to the
 * constructor. serialize always writes mediaType, and writes each other field only when it is
 * non-null or the encoder asks for defaults. The descriptor, childSerializers, deserialize and
 * serialize all use the same indices 0 to 7, so they must stay aligned.
 */
package unnamed;

import java.util.List;

public final class RequestRequestIdPutRequestSerializer implements ModelSerializer {
    public static final RequestRequestIdPutRequestSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RequestRequestIdPutRequestSerializer serializer = new RequestRequestIdPutRequestSerializer();
        INSTANCE = serializer;
        // Elements are added in index order, and each position is the index used by the decode and
        // encode switches below. The second flag is false only for mediaType, the one element
        // serialize always writes.
        BackingArray elements = new BackingArray("com.github.sampledev.wholphin.api.seerr.model.RequestRequestIdPutRequest", serializer, 8);
        elements.addElement("mediaType", false);
        elements.addElement("seasons", true);
        elements.addElement("is4k", true);
        elements.addElement("serverId", true);
        elements.addElement("profileId", true);
        elements.addElement("rootFolder", true);
        elements.addElement("languageProfileid", true);
        elements.addElement("userid", true);
        descriptor = elements;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        // Serializers for elements 0 and 1 come lazily from the model class, and the rest are
        // shared primitive serializers. Every element except 0 goes through wrapIfNotNullable,
        // matching the nullable reads in deserialize.
        LazyValue2[] serializers = RequestRequestIdPutRequest.lazySerializers;
        NodeSerializer[] result = new NodeSerializer[8];
        result[0] = (NodeSerializer) serializers[0].getValue();
        result[1] = ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) serializers[1].getValue());
        result[2] = ComposeUiHelpers.wrapIfNotNullable(BoolSerializer.INSTANCE);
        IntegerSerializer intSerializer = IntegerSerializer.INSTANCE;
        result[3] = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        result[4] = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        result[5] = ComposeUiHelpers.wrapIfNotNullable(TextSerializer.INSTANCE);
        result[6] = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        result[7] = ComposeUiHelpers.wrapIfNotNullable(intSerializer);
        return result;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = RequestRequestIdPutRequestSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue2[] serializers = RequestRequestIdPutRequest.lazySerializers;
        boolean reading = true;
        // Each field starts as null and stays null unless the decoder reports its index.
        Integer userid = null;
        RequestMediaType mediaType = null;
        List seasons = null;
        Boolean is4k = null;
        Integer serverId = null;
        Integer profileId = null;
        String rootFolder = null;
        Integer languageProfileid = null;
        int seenFields = 0;
        while (reading) {
            // -1 ends the loop, and 0 to 7 each decode one element. The previous value is passed
            // in, so a repeated index decodes with the earlier result as its old value. Any other
            // index goes to throwUnknownField.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // mediaType is the one element read with the non-nullable decode call.
                    mediaType = (RequestMediaType) structure.decodeSerializableElement(descriptor, 0, (NodeSerializer) serializers[0].getValue(), mediaType);
                    // Each element sets its own bit. For example, if only mediaType and is4k
                    // arrive, seenFields ends as 1 | 4 = 5.
                    seenFields |= 1;
                    continue;
                case 1:
                    seasons = (List) structure.decodeNullableSerializableElement(descriptor, 1, (NodeSerializer) serializers[1].getValue(), seasons);
                    seenFields |= 2;
                    continue;
                case 2:
                    is4k = (Boolean) structure.decodeNullableSerializableElement(descriptor, 2, BoolSerializer.INSTANCE, is4k);
                    seenFields |= 4;
                    continue;
                case 3:
                    serverId = (Integer) structure.decodeNullableSerializableElement(descriptor, 3, IntegerSerializer.INSTANCE, serverId);
                    seenFields |= 8;
                    continue;
                case 4:
                    profileId = (Integer) structure.decodeNullableSerializableElement(descriptor, 4, IntegerSerializer.INSTANCE, profileId);
                    seenFields |= 16;
                    continue;
                case 5:
                    rootFolder = (String) structure.decodeNullableSerializableElement(descriptor, 5, TextSerializer.INSTANCE, rootFolder);
                    seenFields |= 32;
                    continue;
                case 6:
                    languageProfileid = (Integer) structure.decodeNullableSerializableElement(descriptor, 6, IntegerSerializer.INSTANCE, languageProfileid);
                    seenFields |= 64;
                    continue;
                case 7:
                    userid = (Integer) structure.decodeNullableSerializableElement(descriptor, 7, IntegerSerializer.INSTANCE, userid);
                    seenFields |= 128;
                    continue;
                default:
                    MultiDispatcher.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after the decoder reports -1.
        structure.endStructure(descriptor);
        // The bitmask comes first, then the fields in descriptor index order 0 to 7.
        return new RequestRequestIdPutRequest(seenFields, mediaType, seasons, is4k, serverId, profileId, rootFolder, languageProfileid, userid);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        RequestRequestIdPutRequest request = (RequestRequestIdPutRequest) value;
        TypeDescriptor descriptor = RequestRequestIdPutRequestSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        LazyValue2[] serializers = RequestRequestIdPutRequest.lazySerializers;
        NodeSerializer mediaTypeSerializer = (NodeSerializer) serializers[0].getValue();
        RequestMediaType mediaType = request.mediaType;
        Integer userid = request.userid;
        Integer languageProfileid = request.languageProfileid;
        String rootFolder = request.rootFolder;
        Integer profileId = request.profileId;
        Integer serverId = request.serverId;
        Boolean is4k = request.is4k;
        List seasons = request.seasons;
        // This cast requires beginStructure to return a BaseStructureEncoder; any other type
        // throws ClassCastException.
        BaseStructureEncoder elements = (BaseStructureEncoder) structure;
        // mediaType is written unconditionally with the non-nullable call.
        elements.encodeSerializableElement(descriptor, 0, mediaTypeSerializer, mediaType);
        // shouldEncodeDefaults is asked once per optional field. When it is false, a null field is
        // left out of the output entirely rather than written as null.
        if (elements.shouldEncodeDefaults(descriptor) || seasons != null) {
            elements.encodeNullableSerializableElement(descriptor, 1, (NodeSerializer) serializers[1].getValue(), seasons);
        }
        if (elements.shouldEncodeDefaults(descriptor) || is4k != null) {
            elements.encodeNullableSerializableElement(descriptor, 2, BoolSerializer.INSTANCE, is4k);
        }
        if (elements.shouldEncodeDefaults(descriptor) || serverId != null) {
            elements.encodeNullableSerializableElement(descriptor, 3, IntegerSerializer.INSTANCE, serverId);
        }
        if (elements.shouldEncodeDefaults(descriptor) || profileId != null) {
            elements.encodeNullableSerializableElement(descriptor, 4, IntegerSerializer.INSTANCE, profileId);
        }
        if (elements.shouldEncodeDefaults(descriptor) || rootFolder != null) {
            elements.encodeNullableSerializableElement(descriptor, 5, TextSerializer.INSTANCE, rootFolder);
        }
        if (elements.shouldEncodeDefaults(descriptor) || languageProfileid != null) {
            elements.encodeNullableSerializableElement(descriptor, 6, IntegerSerializer.INSTANCE, languageProfileid);
        }
        if (elements.shouldEncodeDefaults(descriptor) || userid != null) {
            elements.encodeNullableSerializableElement(descriptor, 7, IntegerSerializer.INSTANCE, userid);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so a shared empty array is returned.
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
