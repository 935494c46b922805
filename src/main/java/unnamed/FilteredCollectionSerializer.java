/*
 * Reads and writes FilteredCollection destinations as a six-field structure, using one shared
 * instance and a type descriptor built once in the static initializer. The descriptor lists the
 * fields as fullScreen, itemId, parentType, filter, recursive and collectionType. That position is
 * the element index used by childSerializers, deserialize and serialize alike. Serializers for
 * itemId, parentType and collectionType come lazily from FilteredCollection.serializers at the
 * matching index. filter uses CollectionFolderFilterSerializer, and the two flags use the boolean
 * field serializer. Decoding records which fields appeared in a bit mask, which is handed to the
 * FilteredCollection constructor.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public final class FilteredCollectionSerializer implements StructSerializer {
    public static final FilteredCollectionSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        FilteredCollectionSerializer filteredCollectionSerializer = new FilteredCollectionSerializer();
        INSTANCE = filteredCollectionSerializer;
        BackingArray backingArray = new BackingArray("com.github.sampledev.wholphin.ui.nav.Destination.FilteredCollection", filteredCollectionSerializer, 6);
        // fullScreen is the only element added with true, and it is also the only field that
        // serialize does not encode directly.
        backingArray.addElement("fullScreen", true);
        backingArray.addElement("itemId", false);
        backingArray.addElement("parentType", false);
        backingArray.addElement("filter", false);
        backingArray.addElement("recursive", false);
        backingArray.addElement("collectionType", false);
        descriptor = backingArray;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        // Slots 1, 2 and 5 of the lazy array line up with descriptor positions. Slots 0, 3 and 4
        // are not read because those fields use fixed serializers.
        LazyValue2[] lazyValues = FilteredCollection.serializers;
        return new NodeSerializer[]{BoolFieldSerializer.INSTANCE, (NodeSerializer) lazyValues[1].getValue(), (NodeSerializer) lazyValues[2].getValue(), CollectionFolderFilterSerializer.INSTANCE, BoolFieldSerializer.INSTANCE, (NodeSerializer) lazyValues[5].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue2[] lazyValues = FilteredCollection.serializers;
        boolean reading = true;
        // Bit n of mask is set when element n is decoded. For example, input holding only itemId
        // and filter gives 2 | 8 = 10. Fields that never appear stay false or null and are passed
        // to the constructor that way.
        int mask = 0;
        boolean fullScreen = false;
        boolean recursive = false;
        UUID itemId = null;
        BaseItemKind parentType = null;
        CollectionFolderFilter filter = null;
        CollectionType collectionType = null;
        while (reading) {
            // Indices may arrive in any order. A return of -1 means no more elements and ends the
            // loop.
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    fullScreen = elementDecoder.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    itemId = (UUID) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (NodeSerializer) lazyValues[1].getValue(), itemId);
                    mask |= 2;
                    break;
                case 2:
                    parentType = (BaseItemKind) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (NodeSerializer) lazyValues[2].getValue(), parentType);
                    mask |= 4;
                    break;
                case 3:
                    filter = (CollectionFolderFilter) elementDecoder.decodeSerializableElement(serialDescriptor, 3, CollectionFolderFilterSerializer.INSTANCE, filter);
                    mask |= 8;
                    break;
                case 4:
                    recursive = elementDecoder.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    collectionType = (CollectionType) elementDecoder.decodeSerializableElement(serialDescriptor, 5, (NodeSerializer) lazyValues[5].getValue(), collectionType);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    MultiChoice.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is reached only after -1 has been seen, so an unknown index leaves the
        // structure without this call.
        elementDecoder.endStructure(serialDescriptor);
        return new FilteredCollection(mask, fullScreen, itemId, parentType, filter, recursive, collectionType);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FilteredCollection filteredCollection = (FilteredCollection) obj;
        TypeDescriptor serialDescriptor = descriptor;
        ItemCallback itemCallback = encoder.beginStructure(serialDescriptor);
        // Element 0 is not encoded in this method. writeSelf receives the object, encoder and
        // descriptor before elements 1 to 5 are written in descriptor order, with the same
        // serializers used when decoding.
        SerializableFlag.writeSelf(filteredCollection, itemCallback, serialDescriptor);
        LazyValue2[] lazyValues = FilteredCollection.serializers;
        // The encoder from beginStructure is cast to ClipKt to reach the element-encoding calls,
        // so any other encoder type fails here with a ClassCastException.
        ClipKt clip = (ClipKt) itemCallback;
        clip.encodeSerializableElement(serialDescriptor, 1, (NodeSerializer) lazyValues[1].getValue(), filteredCollection.itemId);
        clip.encodeSerializableElement(serialDescriptor, 2, (NodeSerializer) lazyValues[2].getValue(), filteredCollection.parentType);
        clip.encodeSerializableElement(serialDescriptor, 3, CollectionFolderFilterSerializer.INSTANCE, filteredCollection.filter);
        clip.encodeBooleanElement(serialDescriptor, 4, filteredCollection.recursive);
        clip.encodeSerializableElement(serialDescriptor, 5, (NodeSerializer) lazyValues[5].getValue(), filteredCollection.collectionType);
        itemCallback.onBegin(serialDescriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the serializer list is empty.
        return EmptySerializers.EMPTY;
    }
}
