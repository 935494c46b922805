/*
 * Describes a slideshow request as an immutable, serializable value: a nullable parent id, an
 * index, a filter, a sort order and two flags. One constructor serves deserialization and checks
 * which fields were seen, and the other builds instances in code. equals, hashCode and toString
 * all use the same six fields.
 */
package unnamed;

import java.util.UUID;

@ClassAnnotation
public final class SlideshowItem extends SerializableFlag {
    public static final SerializerHolder10 Companion = new SerializerHolder10();
    /**
     * Per-field serializer slots. Only index 1 of the seven entries is non-null, and it is built
     * lazily by a SerializerBuilder of kind 18 under LazyMode.PUBLICATION.
     */
    public static final LazyValue2[] childSerializers = {null, DbUtil.lazy(LazyMode.PUBLICATION, new SerializerBuilder((byte) 18)), null, null, null, null, null};
    public final UUID parentId;
    public final int index;
    public final ItemFilter filter;
    public final SortAndDirection sortAndDirection;
    public final boolean recursive;
    public final boolean startSlideshow;

    // Deserialization constructor: the fields flagged in 126 are required
    public SlideshowItem(int seenMask, boolean flag, UUID parentId, int index, ItemFilter filter, SortAndDirection sortAndDirection, boolean recursive, boolean startSlideshow) {
        // Example: a seenMask of 127 or 126 passes. A seenMask of 62 lacks bit 64, so it goes to
        // throwMissingFields. Bit 0 is the only low bit that may be missing.
        super(seenMask, flag);
        if (126 != (seenMask & 126)) {
            FieldChecks.throwMissingFields(seenMask, 126, SlideshowItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.parentId = parentId;
        this.index = index;
        this.filter = filter;
        this.sortAndDirection = sortAndDirection;
        this.recursive = recursive;
        this.startSlideshow = startSlideshow;
    }

    public SlideshowItem(UUID uuid, int i, ItemFilter itemFilter, SortAndDirection sortAndDirection2, boolean z, boolean z2) {
        // Only sortAndDirection is null-checked here. super(true) passes a flag to the base class
        // instead of a seen mask.
        super(true);
        sortAndDirection2.getClass();
        this.parentId = uuid;
        this.index = i;
        this.filter = itemFilter;
        this.sortAndDirection = sortAndDirection2;
        this.recursive = z;
        this.startSlideshow = z2;
    }

    /**
     * Compares field by field: parentId, filter and sortAndDirection through
     * EqualityUtil.areEqual, and the ints and booleans with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideshowItem)) {
            return false;
        }
        SlideshowItem slideshowItem = (SlideshowItem) obj;
        if (!EqualityUtil.areEqual(this.parentId, slideshowItem.parentId)) {
            return false;
        }
        if (this.index != slideshowItem.index) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.filter, slideshowItem.filter)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.sortAndDirection, slideshowItem.sortAndDirection)) {
            return false;
        }
        if (this.recursive != slideshowItem.recursive) {
            return false;
        }
        return this.startSlideshow == slideshowItem.startSlideshow;
    }

    public final int hashCode() {
        UUID uuid = this.parentId;
        // Uses the usual 31-multiplier hash. A null parentId contributes 0, and each boolean adds
        // 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        int i = ((uuid == null ? 0 : uuid.hashCode()) * 31 + this.index) * 31;
        int i2 = (this.filter.hashCode() + i) * 31;
        return ((this.sortAndDirection.hashCode() + i2) * 31 + (this.recursive ? 1231 : 1237)) * 31 + (this.startSlideshow ? 1231 : 1237);
    }

    public final String toString() {
        // Prints under the name Slideshow, not the class name.
        return "Slideshow(parentId=" + this.parentId + ", index=" + this.index + ", filter=" + this.filter + ", sortAndDirection=" + this.sortAndDirection + ", recursive=" + this.recursive + ", startSlideshow=" + this.startSlideshow + ")";
    }
}
