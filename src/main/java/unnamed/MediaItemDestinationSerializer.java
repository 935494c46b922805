/*
 * Serializer for a media item navigation destination with five elements: fullScreen, itemId, type,
 * collectionType and initialSongId. One instance and its descriptor are built at class load. The
 * four element serializers other than fullScreen's come from
 * MediaItemDestination.childSerializers, and the last two are wrapped as nullable. deserialize
 * reads elements in whatever order the decoder yields them and records which ones arrived in a
 * bitmask passed to the constructor. serialize writes itemId and type every time and the last two
 * only under a condition.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public final class MediaItemDestinationSerializer implements KSerializerImpl {

    public static final MediaItemDestinationSerializer INSTANCE;
    private static final BaseItem descriptor;

    static {
        MediaItemDestinationSerializer instance = new MediaItemDestinationSerializer();
        INSTANCE = instance;

        // The boolean is true for fullScreen, collectionType and initialSongId, and false for
        // itemId and type, the two that serialize always writes.
        BackingArray arrayDescriptor = new BackingArray("com.github.exampledev.wholphin.ui.nav.Destination.MediaItem", instance, 5);
        arrayDescriptor.addElement("fullScreen", true);
        arrayDescriptor.addElement("itemId", false);
        arrayDescriptor.addElement("type", false);
        arrayDescriptor.addElement("collectionType", true);
        arrayDescriptor.addElement("initialSongId", true);

        descriptor = arrayDescriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        SerializerDescriptor[] parent$iv = MediaItemDestination.childSerializers;
        ValueSerializer[] arrayOfKSerializer = new ValueSerializer[5];
        // Array positions match element indices 0 to 4; fullScreen uses the boolean serializer
        // directly.
        arrayOfKSerializer[0] = BoolSerializer.INSTANCE;

        arrayOfKSerializer[1] = (ValueSerializer) parent$iv[1].getValue();
        arrayOfKSerializer[2] = (ValueSerializer) parent$iv[2].getValue();
        // Indices 3 and 4 are nullable, matching the nullable decode calls in deserialize.
        arrayOfKSerializer[3] = SerializerUtils.nullable((ValueSerializer) parent$iv[3].getValue());
        arrayOfKSerializer[4] = SerializerUtils.nullable((ValueSerializer) parent$iv[4].getValue());
        return arrayOfKSerializer;
    }

    @Override
    public Object deserialize(DecoderInput decoder) {
        BaseItem descriptor = MediaItemDestinationSerializer.descriptor;
        ElementDecoder dec = decoder.beginStructure(descriptor);
        SerializerDescriptor[] parent$iv = MediaItemDestination.childSerializers;
        boolean more = true;
        // idx is a bitmask of decoded elements, with bit value 1 << n for index n. Reading only
        // itemId and type gives 2 | 4 = 6.
        int idx = 0;
        boolean b = false;
        UUID itemId = null;
        BaseItemKind type = null;
        CollectionType collectionType = null;

        UUID initialSongId = null;
        while (more) {
            int agg = dec.decodeElementIndex(descriptor);
            switch (agg) {
                // A result of -1 from decodeElementIndex ends the loop.
                case -1:
                    more = false;
                    break;
                case 0:
                    b = dec.decodeBooleanElement(descriptor, 0);
                    idx |= 1;
                    break;
                case 1:
                    itemId = (UUID) dec.decodeSerializableElement(
                            descriptor,
                            1,
                            (ValueSerializer) parent$iv[1].getValue(),
                            itemId
                    );
                    idx |= 2;
                    break;
                case 2:
                    type = (BaseItemKind) dec.decodeSerializableElement(
                            descriptor,
                            2,
                            (ValueSerializer) parent$iv[2].getValue(),
                            type
                    );
                    idx |= 4;
                    break;
                case 3:
                    collectionType = (CollectionType) dec.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            (ValueSerializer) parent$iv[3].getValue(),
                            collectionType
                    );
                    idx |= 8;
                    break;
                case 4:
                    initialSongId = (UUID) dec.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            (ValueSerializer) parent$iv[4].getValue(),
                            initialSongId
                    );
                    idx |= 16;
                    break;
                default:
                    // An index outside 0 to 4 goes to unknownIndex, and deserialize then returns
                    // null without calling endStructure.
                    MultiDispatcher.unknownIndex(agg);
                    return null;
            }
        }
        dec.endStructure(descriptor);
        // The constructor receives the seen-bitmask along with the values; elements that were
        // never read stay null or false.
        return new MediaItemDestination(idx, b, itemId, type, collectionType, initialSongId);
    }

    @Override
    public BaseItem getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(EncoderSink encoder, Object obj) {
        MediaItemDestination element = (MediaItemDestination) obj;
        BaseItem descriptor = MediaItemDestinationSerializer.descriptor;
        ItemCallback output = encoder.beginStructure(descriptor);
        // writeSelf runs first with the element and the output, before elements 1 and 2 are
        // written.
        SerializableFlag.writeSelf(element, output, descriptor);
        SerializerDescriptor[] parent$iv = MediaItemDestination.childSerializers;
        UUID param2 = element.itemId;
        UUID param3 = element.initialSongId;
        CollectionType param4 = element.collectionType;

        ItemCardComposable ch = (ItemCardComposable) output;
        ch.encodeSerializableElement(descriptor, 1, (ValueSerializer) parent$iv[1].getValue(), param2);
        ch.encodeSerializableElement(descriptor, 2, (ValueSerializer) parent$iv[2].getValue(), element.type);

        // Optional elements are written only when they differ from their defaults or when defaults are encoded.
        if (output.accept(descriptor) || param4 != null) {
            output.dispatch(descriptor, 3, (ValueSerializer) parent$iv[3].getValue(), param4);
        }
        if (output.accept(descriptor) || param3 != null) {
            output.dispatch(descriptor, 4, (ValueSerializer) parent$iv[4].getValue(), param3);
        }
        // Called last, after every element has been written.
        output.onBegin(descriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty array is returned.
        return EmptySerializers.EMPTY_ARRAY;
    }
}
