/*
 * Value type wrapping one Library, with equality, hash and text built from it alone.
 */
package unnamed;

@ClassAnnotation
public final class ChooseRowType implements ChooseRowBase {
    public static final ChooseRowCompanion Companion = new ChooseRowCompanion();
    public final Library library;

    /**
     * Constructor used by deserialization. Bit 0 of mask must be set to show that library was
     * present, so mask 1 or 3 passes. Mask 0 reports the missing field through the serializer
     * descriptor, and if that call returns, throw null raises a NullPointerException.
     */
    public ChooseRowType(int mask, Library library) {
        if (1 != (mask & 1)) {
            SerializationErrors.throwMissingFields(mask, 1, ChooseRowTypeSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.library = library;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChooseRowType)) return false;
        ChooseRowType other = (ChooseRowType) obj;
        return EqualityUtil.areEqual(this.library, other.library);
    }

    public int hashCode() {
        return this.library.hashCode();
    }

    public String toString() {
        return "ChooseRowType(library=" + this.library + ')';
    }

    public ChooseRowType(Library library) {
        this.library = library;
    }
}
