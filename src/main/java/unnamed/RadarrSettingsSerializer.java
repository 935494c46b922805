/*
 * Converts RadarrSettings to and from a structured encoding with sixteen elements. The first five,
 * name, activeProfileId, activeDirectory, is4k and isDefault, are registered with flag false, use
 * primitive decode and encode calls, and are always written. The other eleven are registered with
 * flag true and go through nullable codecs; serialize skips them when they are null unless
 * defaults are requested. Every method relies on the element indices fixed by the static block,
 * and deserialize passes a bit mask of the elements it read to the RadarrSettings constructor.
 */
package unnamed;

public final class RadarrSettingsSerializer implements ModelSerializer {
    public static final RadarrSettingsSerializer INSTANCE = new RadarrSettingsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The count 16 matches the sixteen addElement calls below.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.github.exampledev.wholphin.api.seerr.model.RadarrSettings", INSTANCE, 16);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("activeProfileId", false);
        classDescriptor.addElement("activeDirectory", false);
        classDescriptor.addElement("is4k", false);
        classDescriptor.addElement("isDefault", false);
        classDescriptor.addElement("id", true);
        classDescriptor.addElement("hostname", true);
        classDescriptor.addElement("port", true);
        classDescriptor.addElement("apiKey", true);
        classDescriptor.addElement("useSsl", true);
        classDescriptor.addElement("baseUrl", true);
        classDescriptor.addElement("activeProfileName", true);
        classDescriptor.addElement("minimumAvailability", true);
        classDescriptor.addElement("externalUrl", true);
        classDescriptor.addElement("syncEnabled", true);
        classDescriptor.addElement("preventSearch", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        IntCodec intCodec = IntCodec.INSTANCE;
        BooleanCodec booleanCodec = BooleanCodec.INSTANCE;
        // Positions 0 to 4 are plain codecs for the non-null fields and positions 5 to 15 are
        // nullable wrappers, all in descriptor order.
        return new ValueSerializer[]{stringCodec, intCodec, stringCodec, booleanCodec, booleanCodec,
                ComposeUiHelpers.nullable(intCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable(intCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable(booleanCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable(stringCodec), ComposeUiHelpers.nullable(stringCodec),
                ComposeUiHelpers.nullable(stringCodec), ComposeUiHelpers.nullable(booleanCodec),
                ComposeUiHelpers.nullable(booleanCodec)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = RadarrSettingsSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        String activeProfileName = null;
        String baseUrl = null;
        Boolean useSsl = null;
        String minimumAvailability = null;
        String apiKey = null;
        // Bit n records that element n was read; a payload carrying only the first five fields
        // yields 0x1F.
        int seenFields = 0;
        String externalUrl = null;
        Boolean syncEnabled = null;
        Boolean preventSearch = null;
        // Primitive locals start at false or 0, so a missing is4k, isDefault or activeProfileId
        // reaches the constructor as that default with its bit clear. Missing strings stay null.
        boolean is4k = false;
        boolean isDefault = false;
        Integer id = null;
        String hostname = null;
        Integer port = null;
        int continueDecoding = 1;
        String name = null;
        int activeProfileId = 0;
        String activeDirectory = null;
        // Runs until decodeElementIndex returns -1, and elements may arrive in any order.
        while (continueDecoding != 0) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    continueDecoding = 0;
                    // This break leaves only the switch; the cleared flag then ends the while
                    // loop.
                    break;
                case 0:
                    name = structure.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    activeProfileId = structure.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    activeDirectory = structure.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    is4k = structure.decodeBooleanElement(descriptor, 3);
                    seenFields |= 8;
                    // continue jumps straight to the loop test, which has the same effect as the
                    // break used in the other cases.
                    continue;
                case 4:
                    isDefault = structure.decodeBooleanElement(descriptor, 4);
                    seenFields |= 0x10;
                    break;
                case 5:
                    // From index 5 on, the current local is passed along as the previous value for
                    // the element.
                    id = (Integer) structure.decodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, id);
                    seenFields |= 0x20;
                    break;
                case 6:
                    hostname = (String) structure.decodeNullableSerializableElement(descriptor, 6, StringCodec.INSTANCE, hostname);
                    seenFields |= 0x40;
                    break;
                case 7:
                    port = (Integer) structure.decodeNullableSerializableElement(descriptor, 7, IntCodec.INSTANCE, port);
                    seenFields |= 0x80;
                    break;
                case 8:
                    apiKey = (String) structure.decodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, apiKey);
                    seenFields |= 0x100;
                    break;
                case 9:
                    useSsl = (Boolean) structure.decodeNullableSerializableElement(descriptor, 9, BooleanCodec.INSTANCE, useSsl);
                    seenFields |= 0x200;
                    break;
                case 10:
                    baseUrl = (String) structure.decodeNullableSerializableElement(descriptor, 10, StringCodec.INSTANCE, baseUrl);
                    seenFields |= 0x400;
                    break;
                case 11:
                    activeProfileName = (String) structure.decodeNullableSerializableElement(descriptor, 11, StringCodec.INSTANCE, activeProfileName);
                    seenFields |= 0x800;
                    break;
                case 12:
                    minimumAvailability = (String) structure.decodeNullableSerializableElement(descriptor, 12, StringCodec.INSTANCE, minimumAvailability);
                    seenFields |= 0x1000;
                    break;
                case 13:
                    externalUrl = (String) structure.decodeNullableSerializableElement(descriptor, 13, StringCodec.INSTANCE, externalUrl);
                    seenFields |= 0x2000;
                    break;
                case 14:
                    syncEnabled = (Boolean) structure.decodeNullableSerializableElement(descriptor, 14, BooleanCodec.INSTANCE, syncEnabled);
                    seenFields |= 0x4000;
                    break;
                case 15:
                    preventSearch = (Boolean) structure.decodeNullableSerializableElement(descriptor, 15, BooleanCodec.INSTANCE, preventSearch);
                    seenFields |= 0x8000;
                    break;
                default:
                    // An index outside -1 to 15 is reported to SerializationErrors.unknownIndex.
                    // If that call returns, deserialize returns null without ending the structure.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        structure.endStructure(descriptor);
        // The parameters follow descriptor order, with seenFields first.
        return new RadarrSettings(seenFields, name, activeProfileId, activeDirectory, is4k, isDefault, id, hostname, port,
                apiKey, useSsl, baseUrl, activeProfileName, minimumAvailability, externalUrl, syncEnabled, preventSearch);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a RadarrSettings fails this cast.
        RadarrSettings settings = (RadarrSettings) value;
        TypeDescriptor descriptor = RadarrSettingsSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        String name = settings.name;
        Boolean preventSearch = settings.preventSearch;
        Boolean syncEnabled = settings.syncEnabled;
        String externalUrl = settings.externalUrl;
        String minimumAvailability = settings.minimumAvailability;
        String activeProfileName = settings.activeProfileName;
        String baseUrl = settings.baseUrl;
        Boolean useSsl = settings.useSsl;
        String apiKey = settings.apiKey;
        Integer port = settings.port;
        String hostname = settings.hostname;
        Integer id = settings.id;
        // Element writes go through StructureWriter, so the structure returned by beginStructure
        // must be one, or this cast fails.
        StructureWriter writer = (StructureWriter) structure;
        // Elements 0 to 4 are written unconditionally.
        writer.encodeStringElement(descriptor, 0, name);
        // encodeIntElement takes the index first, then the value, then the descriptor, unlike the
        // other element calls.
        writer.encodeIntElement(1, settings.activeProfileId, descriptor);
        writer.encodeStringElement(descriptor, 2, settings.activeDirectory);
        writer.encodeBooleanElement(descriptor, 3, settings.is4k);
        writer.encodeBooleanElement(descriptor, 4, settings.isDefault);
        // From index 5 on, a null value is written only when the encoder asks for defaults.
        if (writer.shouldEncodeDefaults(descriptor) || id != null) {
            writer.encodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, id);
        }
        if (writer.shouldEncodeDefaults(descriptor) || hostname != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, StringCodec.INSTANCE, hostname);
        }
        if (writer.shouldEncodeDefaults(descriptor) || port != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, IntCodec.INSTANCE, port);
        }
        if (writer.shouldEncodeDefaults(descriptor) || apiKey != null) {
            writer.encodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, apiKey);
        }
        if (writer.shouldEncodeDefaults(descriptor) || useSsl != null) {
            writer.encodeNullableSerializableElement(descriptor, 9, BooleanCodec.INSTANCE, useSsl);
        }
        if (writer.shouldEncodeDefaults(descriptor) || baseUrl != null) {
            writer.encodeNullableSerializableElement(descriptor, 10, StringCodec.INSTANCE, baseUrl);
        }
        if (writer.shouldEncodeDefaults(descriptor) || activeProfileName != null) {
            writer.encodeNullableSerializableElement(descriptor, 11, StringCodec.INSTANCE, activeProfileName);
        }
        if (writer.shouldEncodeDefaults(descriptor) || minimumAvailability != null) {
            writer.encodeNullableSerializableElement(descriptor, 12, StringCodec.INSTANCE, minimumAvailability);
        }
        if (writer.shouldEncodeDefaults(descriptor) || externalUrl != null) {
            writer.encodeNullableSerializableElement(descriptor, 13, StringCodec.INSTANCE, externalUrl);
        }
        if (writer.shouldEncodeDefaults(descriptor) || syncEnabled != null) {
            writer.encodeNullableSerializableElement(descriptor, 14, BooleanCodec.INSTANCE, syncEnabled);
        }
        if (writer.shouldEncodeDefaults(descriptor) || preventSearch != null) {
            writer.encodeNullableSerializableElement(descriptor, 15, BooleanCodec.INSTANCE, preventSearch);
        }
        // Ends the original structure, which is the same object as writer.
        structure.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // RadarrSettings takes no type parameters, so the shared empty array is returned.
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
