/*
 * Serializable request to discover more items of one DiscoverType, with a start index, an initial
 * filter and an optional title override. The bit-mask constructor fills in defaults for properties
 * that were absent when reading data. The public constructor takes all four values as given, and
 * the two-argument one builds defaults from a mask. Equality, hashing and toString cover all four
 * properties.
 */
package unnamed;

@Serializable2
public final class DiscoverMoreResult extends SerializableFlag {
    public final DiscoverType type;
    public final int startIndex;
    public final DiscoverQuery initialFilter;
    public final Source titleOverride;
    public static final DiscoverMoreResultCompanion Companion = new DiscoverMoreResultCompanion();
    /**
     * One slot per serialized property; only slots 1 and 4 hold serializers, and the rest stay
     * null.
     */
    public static final Lazy[] childSerializers;

    // Deserialization constructor: bits of seenFields mark which properties were present
    public DiscoverMoreResult(int seenFields, boolean flag, DiscoverType type, int startIndex, DiscoverQuery initialFilter, Source titleOverride) {
        super(seenFields, flag);
        // Bit 2 marks type, the only required property; without it missingField reports the error
        // against this class's descriptor.
        if (2 != (seenFields & 2)) {
            PluginErrors.missingField(seenFields, 2, DiscoverMoreResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        if ((seenFields & 4) == 0) {
            // An absent startIndex defaults to 20.
            this.startIndex = 20;
        } else {
            this.startIndex = startIndex;
        }
        if ((seenFields & 8) == 0) {
            // An absent filter gets a fresh default DiscoverQuery, so no two results share one
            // filter object.
            this.initialFilter = new DiscoverQuery(null, 32767);
        } else {
            this.initialFilter = initialFilter;
        }
        if ((seenFields & 0x10) == 0) {
            // An absent titleOverride stays null, and equals and hashCode both accept null here.
            this.titleOverride = null;
        } else {
            this.titleOverride = titleOverride;
        }
    }

    public DiscoverMoreResult(DiscoverType type, int startIndex, DiscoverQuery initialFilter, Source titleOverride) {
        super(false);
        this.type = type;
        this.startIndex = startIndex;
        this.initialFilter = initialFilter;
        this.titleOverride = titleOverride;
    }

    /**
     * Bit 2 of mask picks the start index: mask 2 gives 20 and mask 0 gives 0. The filter is
     * always a new default and titleOverride is null.
     */
    public DiscoverMoreResult(DiscoverType type, int mask) {
        this(type, (mask & 2) != 0 ? 20 : 0, new DiscoverQuery(null, 32767), null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoverMoreResult)) {
            return false;
        }
        DiscoverMoreResult that = (DiscoverMoreResult) other;
        // type is compared by reference rather than with equals.
        if (this.type != that.type) {
            return false;
        }
        if (this.startIndex != that.startIndex) {
            return false;
        }
        if (!Checks.areEqual(this.initialFilter, that.initialFilter)) {
            return false;
        }
        return Checks.areEqual(this.titleOverride, that.titleOverride);
    }

    public int hashCode() {
        // type is dereferenced directly, so it must be non-null, while a null titleOverride adds
        // 0.
        int result = this.type.hashCode();
        result = result * 31 + this.startIndex;
        result = result * 31 + this.initialFilter.hashCode();
        return result * 31 + (this.titleOverride == null ? 0 : this.titleOverride.hashCode());
    }

    public String toString() {
        return "DiscoverMoreResult(type=" + this.type + ", startIndex=" + this.startIndex + ", initialFilter=" + this.initialFilter + ", titleOverride=" + this.titleOverride + ')';
    }

    static {
        // Each serializer is built from a SerializerFactory with its own code only when first
        // requested, in PUBLICATION mode.
        childSerializers = new Lazy[] {
                null,
                LazyUtil.of(LazyInitMode.PUBLICATION, new SerializerFactory((byte)25)),
                null,
                null,
                LazyUtil.of(LazyInitMode.PUBLICATION, new SerializerFactory((byte)26))
        };
    }
}
