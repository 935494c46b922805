/*
 * Mutable holder that ties a LayoutOwner to pointer state, a packed size and a scale. The size
 * starts as the value ConstraintMath.pack returns for the arguments in the constructor.
 */
package unnamed;

public final class LayoutNodeState {

    public final LayoutOwner owner;

    public PointerState pointerState;

    public long packedSize;

    public float scale;

    public LayoutNodeState(LayoutOwner layoutOwner) {
        this.owner = layoutOwner;
        this.packedSize = ConstraintMath.pack(0, 0, 0, 0, 15);
    }
}
