/*
 * Holds drawing state for one layer and decides when it needs work. drawIfNewer gates a draw on a
 * timestamp. updateState merges a new position, origin, color filter and size, and reports whether
 * any of them changed.
 */
package unnamed;

public final class BrushState {
    public Object sourceCopy;
    public long position;
    public long anchor;
    public Object source;
    public long packedSize;
    public long origin;
    public Object colorFilter;

    public BrushState(long anchor, LayerSource source, long position) {
        this.anchor = anchor;
        this.source = source;
        this.sourceCopy = source.content;
        this.position = position;
        colorFilter = Matrices.DEFAULT;
    }

    public final void drawIfNewer(DrawLayer target, long offsetX, long offsetY, float[] matrix, long time) {
        long currentTime = target.lastDrawTime;
        // Draws when time is strictly later than the target's last draw time, or when that time is
        // Long.MIN_VALUE, which marks a target never drawn. With a last time of 100, a time of 100
        // skips and 101 draws.
        if (!((time - currentTime <= 0 && currentTime != Long.MIN_VALUE))) {
            target.lastDrawTime = time;
            target.draw(target.source, target.params, offsetX, offsetY, matrix);
        }
    }

    public final boolean updateState(long origin, long position, float[] colorFilter, int width, int height) {
        boolean changed;
        if (!IntSizeKt.isEqual(position, this.position)) {
            this.position = position;
            changed = true;
        } else {
            changed = false;
        }
        if (!IntSizeKt.isEqual(origin, this.origin)) {
            this.origin = origin;
            changed = true;
        }
        // Any non-null filter counts as a change, even one equal to the current filter.
        if (colorFilter != null) {
            this.colorFilter = colorFilter;
            changed = true;
        }
        // Width fills the high 32 bits and height the low 32 bits. The mask stops a negative
        // height from setting high bits, so width 3 and height 5 give 0x0000000300000005.
        long packed = (long)width << 32 | height & 0xffffffffL;
        if (packed != packedSize) {
            packedSize = packed;
            return true;
        }
        return changed;
    }

    public BrushState() {
    }
}
