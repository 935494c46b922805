/*
 * Converts PlaybackRequest values to and from a kotlinx.serialization structure of six indexed
 * elements: fullScreen, itemId, positionMs, forceTranscoding, backend and shuffle. deserialize
 * loops over the element indices the decoder reports, keeps a bitmask of those seen and passes it
 * with the values to the PlaybackRequest constructor. serialize writes itemId and positionMs every
 * time and the three trailing optional elements only when they are non-default or the encoder
 * requests defaults. The lazily created serializers for itemId and backend come from
 * PlaybackRequest's array, indexed by element position.
 */
package unnamed;

import java.util.UUID;

public final class PlaybackSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final PlaybackSerializer INSTANCE = new PlaybackSerializer();

    static {
        PluginGeneratedSerialDescriptor backingArray = new PluginGeneratedSerialDescriptor("com.github.sampledev.wholphin.ui.nav.Destination.Playback", INSTANCE, 6);
        backingArray.addElement("fullScreen", true);
        // itemId and positionMs are the required elements; the remaining four are optional.
        backingArray.addElement("itemId", false);
        backingArray.addElement("positionMs", false);
        backingArray.addElement("forceTranscoding", true);
        backingArray.addElement("backend", true);
        backingArray.addElement("shuffle", true);
        descriptor = backingArray;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = PlaybackRequest.childSerializers;
        // Ordered by element index; the backend serializer is wrapped by wrapIfNotNullable since
        // backend may be null.
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazyValue2Arr[1].getValue(), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, ComposeUiHelpers.wrapIfNotNullable((KSerializer) lazyValue2Arr[4].getValue()), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaybackSerializer.descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazyValue2Arr = PlaybackRequest.childSerializers;
        // Bit n marks element n as read; for example, a payload with itemId, positionMs and
        // shuffle gives 2 | 4 | 32 = 38.
        int flags = 0;
        boolean fullScreen = false;
        boolean forceTranscoding = false;
        boolean shuffle = false;
        UUID uuid = null;
        PlayerType playerType = null;
        // Fields missing from the input keep these zero, false or null values when they are passed
        // to the constructor.
        long positionMs = 0L;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(descriptor);
            switch (iDecodeElementIndex) {
                // -1 signals that the decoder has no further elements.
                case -1:
                    z = false;
                    break;
                case 0:
                    fullScreen = decoderBeginStructure.decodeBooleanElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    uuid = (UUID) decoderBeginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazyValue2Arr[1].getValue(), uuid);
                    flags |= 2;
                    break;
                case 2:
                    positionMs = decoderBeginStructure.decodeLongElement(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    forceTranscoding = decoderBeginStructure.decodeBooleanElement(descriptor, 3);
                    flags |= 8;
                    break;
                case 4:
                    playerType = (PlayerType) decoderBeginStructure.decodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyValue2Arr[4].getValue(), playerType);
                    flags |= 16;
                    break;
                case 5:
                    shuffle = decoderBeginStructure.decodeBooleanElement(descriptor, 5);
                    flags |= 32;
                    break;
                default:
                    // Indices outside 0 to 5 go to throwUnknownField.
                    MultiDispatcher.throwUnknownField(iDecodeElementIndex);
                    return null;
            }
        }
        decoderBeginStructure.endStructure(descriptor);
        return new PlaybackRequest(flags, fullScreen, uuid, positionMs, forceTranscoding, playerType, shuffle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackRequest value = (PlaybackRequest) obj;
        SerialDescriptor descriptor = PlaybackSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // fullScreen, element 0, is not encoded in this method; writeSelf is called with the value
        // before the other elements.
        SerializableFlag.writeSelf(value, composite, descriptor);
        Lazy[] lazyValue2Arr = PlaybackRequest.childSerializers;
        ElementEncoder elementEncoder = (ElementEncoder) composite;
        elementEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) lazyValue2Arr[1].getValue(), value.itemId);
        // Both required elements are written unconditionally.
        elementEncoder.encodeLongElement(descriptor, 2, value.positionMs);
        // optional elements are written when they differ from their default or the format asks for defaults
        if (composite.e(descriptor) || value.forceTranscoding) {
            elementEncoder.encodeBooleanElement(descriptor, 3, value.forceTranscoding);
        }
        // backend is omitted when it is null.
        if (composite.e(descriptor) || value.backend != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer) lazyValue2Arr[4].getValue(), value.backend);
        }
        if (composite.e(descriptor) || value.shuffle) {
            elementEncoder.encodeBooleanElement(descriptor, 5, value.shuffle);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
