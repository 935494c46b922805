/*
 * Writes and reads ServerInfo records as a structure of eleven indexed elements, from rowId
 * through config. The static block creates the shared instance and the descriptor, and the
 * descriptor's element order fixes the indices that childSerializers, deserialize and serialize
 * all use. deserialize takes elements in whatever order the decoder yields them and records each
 * one it sees in a bit mask. serialize always writes id, name, serverId and accessToken, and
 * writes the other seven only when they differ from a default or when cc.accept(desc) returns
 * true. The serializers for id, serverId and lastUsed come from the lazy ServerInfo.serializers
 * array.
 */
package unnamed;

import j$.time.ZonedDateTime;

import java.util.UUID;

public final class JellyfinUserSerializer implements ModelSerializer {
    public static final JellyfinUserSerializer instance;
    private static final ElementDescriptor descriptor;

    static {
        JellyfinUserSerializer serializer = new JellyfinUserSerializer();
        instance = serializer;
        // Eleven elements in total. The boolean after each name is true for exactly the seven
        // elements that serialize may omit: rowId, pin, requireLogin, lastUsed, uiLanguage,
        // appPreferences and config.
        BackingArray d = new BackingArray("com.github.sampleauthor.wholphin.data.model.JellyfinUser", serializer, 11);
        d.addElement("rowId", true);
        d.addElement("id", false);
        d.addElement("name", false);
        d.addElement("serverId", false);
        d.addElement("accessToken", false);
        d.addElement("pin", true);
        d.addElement("requireLogin", true);
        d.addElement("lastUsed", true);
        d.addElement("uiLanguage", true);
        d.addElement("appPreferences", true);
        d.addElement("config", true);
        descriptor = d;
    }

    @Override
    public NodeSerializer[] childSerializers() {
        LazyValue2[] v = ServerInfo.serializers;
        // Each array position must equal its element index. name, accessToken, pin, lastUsed and
        // uiLanguage go through wrapIfNotNullable, and slots 1, 3 and 7 are read from
        // ServerInfo.serializers on every call.
        return new NodeSerializer[]{
                IntCodec.INSTANCE,
                (NodeSerializer) v[1].getValue(),
                ComposeUiHelpers.wrapIfNotNullable(StringCodec.INSTANCE),
                (NodeSerializer) v[3].getValue(),
                ComposeUiHelpers.wrapIfNotNullable(StringCodec.INSTANCE),
                ComposeUiHelpers.wrapIfNotNullable(StringCodec.INSTANCE),
                BooleanCodec.INSTANCE,
                ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) v[7].getValue()),
                ComposeUiHelpers.wrapIfNotNullable(StringCodec.INSTANCE),
                AppPreferencesSerializer.INSTANCE,
                ConfigSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ElementDescriptor desc = descriptor;
        ElementDecoder ct = decoder.beginStructure(desc);
        LazyValue2[] v = ServerInfo.serializers;
        boolean next = true;
        JellyfinUserConfig config = null;
        JellyfinUserAppPreferences appPreferences = null;
        String uiLanguage = null;
        ZonedDateTime lastUsed = null;
        String pin = null;
        int bitMask = 0;
        boolean requireLogin = false;
        // accountId receives the id element and accountIdentifier receives the name element.
        UUID accountId = null;
        String accountIdentifier = null;
        UUID serverId = null;
        String accessToken = null;
        int uid = 0;
        // Loops until decodeElementIndex returns -1, and each element read sets bit 1 << index in
        // bitMask. For example, reading only id, serverId and accessToken gives 2 | 8 | 16 = 26.
        while (next) {
            int elementIndex = ct.decodeElementIndex(desc);

            switch (elementIndex) {
                case -1:
                    next = false;
                    break;
                case 0:
                    uid = ct.decodeIntElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The current local is passed as the last argument, so a repeated index is
                    // decoded with the earlier value available, and its bit is set again.
                    accountId = (UUID) ct.decodeSerializableElement(desc, 1, (NodeSerializer) v[1].getValue(), accountId);
                    bitMask |= 2;
                    break;
                case 2:
                    accountIdentifier = (String) ct.decodeNullableSerializableElement(desc, 2, StringCodec.INSTANCE, accountIdentifier);
                    bitMask |= 4;
                    break;
                case 3:
                    serverId = (UUID) ct.decodeSerializableElement(desc, 3, (NodeSerializer) v[3].getValue(), serverId);
                    bitMask |= 8;
                    break;
                case 4:
                    accessToken = (String) ct.decodeNullableSerializableElement(desc, 4, StringCodec.INSTANCE, accessToken);
                    bitMask |= 16;
                    break;
                case 5:
                    pin = (String) ct.decodeNullableSerializableElement(desc, 5, StringCodec.INSTANCE, pin);
                    bitMask |= 32;
                    break;
                case 6:
                    requireLogin = ct.decodeBooleanElement(desc, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    lastUsed = (ZonedDateTime) ct.decodeNullableSerializableElement(desc, 7, (NodeSerializer) v[7].getValue(), lastUsed);
                    bitMask |= 128;
                    break;
                case 8:
                    uiLanguage = (String) ct.decodeNullableSerializableElement(desc, 8, StringCodec.INSTANCE, uiLanguage);
                    bitMask |= 256;
                    break;
                case 9:
                    appPreferences = (JellyfinUserAppPreferences) ct.decodeSerializableElement(desc, 9, AppPreferencesSerializer.INSTANCE, appPreferences);
                    bitMask |= 512;
                    break;
                case 10:
                    config = (JellyfinUserConfig) ct.decodeSerializableElement(desc, 10, ConfigSerializer.INSTANCE, config);
                    bitMask |= 1024;
                    break;
                default:
                    // Any index outside -1 to 10 is passed to throwUnknownField, and endStructure
                    // is not called on this path.
                    SerializerErrors.throwUnknownField(elementIndex);
                    return null;
            }
        }

        ct.endStructure(desc);
        // Elements that were never read keep their initial locals (0, null or false), and their
        // bits stay clear in the mask passed as the first argument.
        return new ServerInfo(bitMask, uid, accountId, accountIdentifier, serverId, accessToken, pin, requireLogin, lastUsed, uiLanguage, appPreferences, config);
    }

    @Override
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Object obj = value;
        ServerInfo bean = (ServerInfo) obj;
        ServerInfo self = bean;
        // getClass() throws NullPointerException on a null value before any encoding starts; a
        // value that is not a ServerInfo has already failed the cast above.
        bean.getClass();
        int rowId = self.rowId;
        ElementDescriptor desc = descriptor;
        ItemCallback cc = encoder.beginStructure(desc);
        LazyValue2[] v = ServerInfo.serializers;

        // rowId is written only when it is nonzero, unless cc.accept(desc) returns true. The same
        // accept-or-non-default test guards each optional element below.
        if (cc.accept(desc) || rowId != 0) {
            ((ClipKt) cc).encodeIntElement(0, rowId, desc);
        }

        ((ClipKt) cc).encodeSerializableElement(desc, 1, (NodeSerializer) v[1].getValue(), self.id);

        // name and accessToken have no guard and are dispatched on every call, whether or not they
        // are null.
        cc.dispatch(desc, 2, StringCodec.INSTANCE, self.name);

        ((ClipKt) cc).encodeSerializableElement(desc, 3, (NodeSerializer) v[3].getValue(), self.serverId);

        cc.dispatch(desc, 4, StringCodec.INSTANCE, self.accessToken);

        if (cc.accept(desc) || self.pin != null) {
            cc.dispatch(desc, 5, StringCodec.INSTANCE, self.pin);
        }

        if (cc.accept(desc) || self.requireLogin) {
            ((ClipKt) cc).encodeBooleanElement(desc, 6, self.requireLogin);
        }

        if (cc.accept(desc) || self.lastUsed != null) {
            cc.dispatch(desc, 7, (NodeSerializer) v[7].getValue(), self.lastUsed);
        }

        if (cc.accept(desc) || self.uiLanguage != null) {
            cc.dispatch(desc, 8, StringCodec.INSTANCE, self.uiLanguage);
        }

        // Compares against a freshly built default JellyfinUserAppPreferences, so the element is
        // skipped when EqualityUtil.isEqual finds it equal to that default; config uses the same
        // test below.
        if (cc.accept(desc) || !EqualityUtil.isEqual(self.appPreferences, new JellyfinUserAppPreferences())) {
            ((ClipKt) cc).encodeSerializableElement(desc, 9, AppPreferencesSerializer.INSTANCE, self.appPreferences);
        }

        if (cc.accept(desc) || !EqualityUtil.isEqual(self.config, new JellyfinUserConfig())) {
            ((ClipKt) cc).encodeSerializableElement(desc, 10, ConfigSerializer.INSTANCE, self.config);
        }

        cc.onBegin(desc);
    }

    @Override
    public NodeSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
