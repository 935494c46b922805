/*
 * Reads and writes Library values as a five-element structure: itemId, name, type, collectionType
 * and isRecordingFolder, at fixed indexes 0 to 4. One shared instance owns the descriptor built in
 * the static block. deserialize takes elements in whatever order the decoder reports them, records
 * a presence bit for each and hands the bits to Library's constructor, while serialize writes all
 * five in index order. Serializers for indexes 0, 2 and 3 come from Library.childSerializers; name
 * and the boolean use fixed serializers.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public final class LibrarySerializer implements et2 {

    public static final LibrarySerializer instance;
    private static final m37 descriptor;

    static {
        LibrarySerializer serializer = new LibrarySerializer();
        instance = serializer;
        // The element count 5 given here must match the five l calls below, which add the element
        // names in the index order that deserialize and serialize rely on.
        fy5 elements = new fy5("com.github.sampledev.wholphin.ui.main.settings.Library", serializer, 5);
        elements.l("itemId", false);
        elements.l("name", false);
        elements.l("type", false);
        elements.l("collectionType", false);
        elements.l("isRecordingFolder", false);
        descriptor = elements;
    }

    @Override
    public final js3[] childSerializers() {
        // The returned array must follow element index order 0 to 4.
        xv3[] serializers = Library.childSerializers;
        return new js3[]{
                (js3) serializers[0].getValue(),
                ep7.a,
                (js3) serializers[2].getValue(),
                (js3) serializers[3].getValue(),
                y50.a
        };
    }

    @Override
    public final Object deserialize(qc1 decoder) {
        m37 descriptor = LibrarySerializer.descriptor;
        uv0 elementDecoder = decoder.c(descriptor);
        xv3[] serializers = Library.childSerializers;
        String name = null;
        UUID itemId = null;
        boolean isRecordingFolder = false;
        CollectionType collectionType = null;
        BaseItemKind type = null;
        // Bit i is set once element i has been read; a payload holding only itemId and name leaves
        // 3.
        int seenMask = 0;
        boolean reading = true;

        while (reading) {
            // -1 ends the structure; indexes 0 to 4 fill one slot each, and any other index goes
            // to kv3.g, after which deserialize returns null if that call comes back.
            int index = elementDecoder.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    kv3.g(index);
                                    return null;
                                } else {
                                    isRecordingFolder = elementDecoder.z(descriptor, 4);
                                    seenMask |= 16;
                                }
                            } else {
                                collectionType = (CollectionType) elementDecoder.r(
                                        descriptor, 3, (js3) serializers[3].getValue(), collectionType
                                );
                                seenMask |= 8;
                            }
                        } else {
                            type = (BaseItemKind) elementDecoder.r(
                                    descriptor, 2, (js3) serializers[2].getValue(), type
                            );
                            seenMask |= 4;
                        }
                    } else {
                        name = elementDecoder.n(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    itemId = (UUID) elementDecoder.r(
                            descriptor, 0, (js3) serializers[0].getValue(), itemId
                    );
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        // Ends the structure before building the Library, pairing with the c(descriptor) call that
        // began it.
        elementDecoder.b(descriptor);
        return new Library(seenMask, itemId, name, type, collectionType, isRecordingFolder);
    }

    @Override
    public final m37 getDescriptor() {
        return LibrarySerializer.descriptor;
    }

    @Override
    public final void serialize(r62 encoder, Object value) {
        Library library = (Library) value;
        m37 descriptor = LibrarySerializer.descriptor;
        vv0 structureEncoder = encoder.c(descriptor);
        xv3[] serializers = Library.childSerializers;
        js3 itemIdSerializer = (js3) serializers[0].getValue();
        ch8 elementEncoder = (ch8) structureEncoder;
        // All five elements are written unconditionally, in index order.
        elementEncoder.W(descriptor, 0, itemIdSerializer, library.itemId);
        elementEncoder.X(descriptor, 1, library.name);
        elementEncoder.W(descriptor, 2, (js3) serializers[2].getValue(), library.type);
        elementEncoder.W(descriptor, 3, (js3) serializers[3].getValue(), library.collectionType);
        elementEncoder.Q(descriptor, 4, library.isRecordingFolder);
        structureEncoder.b(descriptor);
    }

    @Override
    public final js3[] typeParametersSerializers() {
        return ig4.U;
    }
}
