/*
 * A serializable destination that describes a media item by id and kind, with an optional
 * collection type and an optional song to start from. One constructor rebuilds an instance from a
 * decoder's bitmask of present fields; the others build it from values or from an ImageResult.
 * Equality, hashing and the text form cover all four fields.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

@Serializable2
public final class MediaItem extends SerializableFlag {
    public final UUID itemId;
    public final BaseItemKind type;
    public final CollectionType collectionType;
    public final UUID initialSongId;
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Index 0 has no entry, and indices 1 to 4 are created lazily on first use.
     */
    public static final SerializerDescriptor[] descriptors = {null, LazyFactory.create(LazyMode.PUBLICATION, new SerializerBuilder((byte) 4)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerBuilder((byte) 5)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerBuilder((byte) 6)), LazyFactory.create(LazyMode.PUBLICATION, new SerializerBuilder((byte) 7))};

    public MediaItem(int flags, boolean item, UUID itemState, BaseItemKind i, CollectionType collectionType, UUID initialSongId) {
        super(flags, item);
        // Bits 2 and 4 must both be present, or the missing-fields error is raised. Id and type
        // are then taken as given, while bits 8 and 16 decide whether collectionType and
        // initialSongId keep their values, so flags 14 keeps the collection type and nulls the
        // initial song.
        if ((6 & flags) != 6) {
            SerializationErrors.throwMissingFields(flags, 6, MediaItemDestinationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemState;
        this.type = i;
        if ((flags & 8) == 0) {
            this.collectionType = null;
        } else {
            this.collectionType = collectionType;
        }
        if ((flags & 16) == 0) {
            this.initialSongId = null;
        } else {
            this.initialSongId = initialSongId;
        }
    }

    /**
     * Bit 4 of i2 nulls collectionType and bit 8 nulls initialSongId, so passing 8 keeps the given
     * collection type and drops the song id.
     */
    public MediaItem(UUID itemState, BaseItemKind i, CollectionType collectionType, UUID uuid, int i2) {
        super(false);
        this.itemId = itemState;
        this.type = i;
        this.collectionType = (i2 & 4) != 0 ? null : collectionType;
        this.initialSongId = (i2 & 8) != 0 ? null : uuid;
    }

    public MediaItem(ImageResult item) {
        // Takes the id, kind and collection type from the wrapped item and always leaves
        // initialSongId null.
        this(item.item.getId(), item.item.getType(), item.item.getCollectionType(), null, 8);
    }

    @Override
    public final boolean equals(Object item) {
        if (this == item) {
            return true;
        }
        if (!(item instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) item;
        // Kind and collection type are compared by identity, and the ids through LangUtils.equal.
        if (!LangUtils.equal(this.itemId, mediaItem.itemId) || this.type != mediaItem.type || this.collectionType != mediaItem.collectionType) {
            return false;
        }
        if (!LangUtils.equal(this.initialSongId, mediaItem.initialSongId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // itemId and type are dereferenced here, so both must be non-null; a null optional field
        // adds 0 to the hash.
        int hashCode = ((this.itemId.hashCode() * 31) + this.type.hashCode()) * 31;
        CollectionType collectionType = this.collectionType;
        int hashCode2 = (hashCode + (collectionType == null ? 0 : collectionType.hashCode())) * 31;
        UUID uuid = this.initialSongId;
        return hashCode2 + (uuid != null ? uuid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        UUID uuid = this.itemId;
        BaseItemKind baseItemKind = this.type;
        CollectionType collectionType = this.collectionType;
        UUID uuid2 = this.initialSongId;
        StringBuilder sb = new StringBuilder("MediaItem(itemId=");
        sb.append(uuid);
        sb.append(", type=");
        sb.append(baseItemKind);
        sb.append(", collectionType=");
        sb.append(collectionType);
        sb.append(", initialSongId=");
        sb.append(uuid2);
        sb.append(")");
        return sb.toString();
    }
}
