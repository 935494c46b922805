/*
 * Holds the state behind a text field's layout: a u28 with the layout result, observable holders
 * for three layout coordinates, a drag position starting at 0 and a drag session. The query
 * methods read the current layout result and return -1 or false when there is none. A position can
 * first be clamped by transformOffset before xi7.l converts it against this state.
 */
package unnamed;

public final class TextLayoutState {
    public final u28 visibleState = new u28();
    public final u28 layoutState;
    public final hi5 startHandle;
    public final hi5 endHandle;
    public final hi5 cursorHandle;
    public final hi5 dragPosition;
    public final t70 dragSession;

    public TextLayoutState() {
        // layoutState is the same object as visibleState, so both names read and write one u28.
        this.layoutState = this.visibleState;
        sp3 policy = sp3.E;
        this.startHandle = new hi5(null, policy);
        this.endHandle = new hi5(null, policy);
        this.cursorHandle = new hi5(null, policy);
        this.dragPosition = mh7.s(new pz1(0.0F));
        this.dragSession = new t70();
    }

    /**
     * Uses oa6.e when there is no start handle, when its n() fails, or when there is no cursor
     * handle. Otherwise it uses the cursor handle's G against the start handle. xi7.f then applies
     * the chosen rectangle to the offset.
     */
    public final long transformOffset(long offset) {
        nu3 startCoords = this.getStartHandle();
        oa6 bounds = oa6.e;
        if (startCoords != null) {
            oa6 candidate;
            if (startCoords.n()) {
                nu3 cursorCoords = this.getCursorHandle();
                if (cursorCoords != null) {
                    candidate = cursorCoords.G(startCoords, true);
                } else {
                    candidate = null;
                }
            } else {
                candidate = bounds;
            }
            if (candidate != null) {
                bounds = candidate;
            }
        }
        return xi7.f(offset, bounds);
    }

    public final nu3 getCursorHandle() {
        return (nu3)this.cursorHandle.getValue();
    }

    public final q58 getLayoutResult() {
        return (q58) layoutState.getValue();
    }

    public final int getOffsetForPosition(long position, boolean transform) {
        q58 layoutResult = this.getLayoutResult();
        if(layoutResult == null) {
            return -1;
        } else {
            // transform chooses whether the position is clamped by transformOffset before
            // conversion.
            long local = xi7.l(this, transform ? this.transformOffset(position) : position);
            return layoutResult.b.g(local);
        }
    }

    public final nu3 getStartHandle() {
        return (nu3)this.startHandle.getValue();
    }

    public final boolean isPositionInBounds(long position) {
        q58 layoutResult = this.getLayoutResult();
        if(layoutResult != null) {
            long local = xi7.l(this, this.transformOffset(position));
            // local packs x in the upper 32 bits and y in the lower 32 as float bits. y picks the
            // line, and x must lie between layoutResult.f and g for that line, both ends included.
            float y = Float.intBitsToFloat((int)(0xffffffffL & local));
            int line = layoutResult.b.e(y);
            int xBits = (int)(local >> 32);
            if(Float.intBitsToFloat(xBits) >= layoutResult.f(line) && Float.intBitsToFloat(xBits) <= layoutResult.g(line)) {
                return true;
            }
        }

        return false;
    }
}
