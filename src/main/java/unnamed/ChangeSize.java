/*
 * Value holder for a size-change animation setting: an alignment, a size function and an animation
 * spec, with clipping always reported as true. Equality, hashing and the string form all cover the
 * same three fields.
 */
package unnamed;

public final class ChangeSize {
    public final ColorSpec alignment;
    public final PlayerControls animationSpec;
    public final PlayAction size;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ChangeSize) {
            ChangeSize changeSize = (ChangeSize) object;
            // Alignment is compared with equals and must not be null; the other two fields go
            // through a null-tolerant helper.
            if (this.alignment.equals(changeSize.alignment)) {
                if (EqualityUtil.areEqual(this.size, changeSize.size) && EqualityUtil.areEqual(this.animationSpec, changeSize.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of clip=true
        return (this.animationSpec.hashCode() + ChangedBitsKt.hashStep(this.alignment.hashCode() * 31, 31, this.size)) * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }

    /**
     * Parameters come in alignment, animation spec, size order, unlike the field declarations, so
     * callers must follow the parameter order.
     */
    public ChangeSize(ColorSpec colorSpec, PlayerControls playerControls, PlayAction playAction) {
        this.alignment = colorSpec;
        this.size = playAction;
        this.animationSpec = playerControls;
    }
}
