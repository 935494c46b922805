/*
 * Keeps a measured size and a set of constraints, each packed into one long, and derives from them
 * the clamped width and height plus a centring offset. Packed sizes and offsets put width or x in
 * the high 32 bits and height or y in the low 32. The two setters call recalculate only when the
 * new value differs from the stored one. Subclasses supply placeAt, which draw forwards to.
 */
package unnamed;

public abstract class LayoutNode2 {
    public long constraint;
    public long offset;
    public long packedSize;
    public int height;
    public int width;

    public LayoutNode2() {
        this.packedSize = 0L;
        // Starts from the shared default constraints so that recalculate has bounds before any
        // setter runs.
        this.constraint = PlacementDefaults.defaultConstraints;
        this.offset = 0L;
    }

    public int getLowPart() {
        return (int) (this.packedSize & 4294967295L);
    }

    public int getHighPart() {
        return (int) (this.packedSize >> 32);
    }

    public final void recalculate() {
        // Example: a measured width of 100 with a min of 0 and a max of 80 gives width 80, so the
        // offset's x becomes (80 - 100) / 2 = -10.
        this.width = CardBuilder.coerceIn((int) (this.packedSize >> 32), PackedConstraints.minWidth(this.constraint), PackedConstraints.maxWidth(this.constraint));
        int sHeight = CardBuilder.coerceIn((int) (this.packedSize & 4294967295L), PackedConstraints.minHeight(this.constraint), PackedConstraints.maxHeight(this.constraint));
        this.height = sHeight;
        // Half the difference between the constrained and the measured size, packed as x (high) and y (low).
        this.offset = ((long) ((this.width - (int) (this.packedSize >> 32)) / 2) << 32) | ((sHeight - (int) (this.packedSize & 4294967295L)) / 2 & 4294967295L);
    }

    public void draw(long position, float zIndex, LayerParams layerParams) {
        placeAt(position, zIndex, null);
    }

    public abstract void placeAt(long position, float zIndex, PlayAction playAction);

    public Object getTag() {
        return null;
    }

    public final void setPackedSize(long size) {
        if (!PackedSize.equal(this.packedSize, size)) {
            this.packedSize = size;
            recalculate();
        }
    }

    public final void setConstraint(long constraint) {
        if (!PackedConstraints.equal(this.constraint, constraint)) {
            this.constraint = constraint;
            recalculate();
        }
    }
}
