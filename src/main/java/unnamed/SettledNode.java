/*
 * A leaf Deferred that, after attaching to the given node, records whether every slot along the
 * chain from its own head is a SettledSlot. isEnd returns that recorded result.
 */
package unnamed;

public class SettledNode extends Deferred {
    public final boolean settled;

    public SettledNode(TaskParams node) {
        super(true);
        attach(node);
        // The slot is read as a volatile field through Unsafe at the Deferred offset, so the walk
        // sees the latest published value.
        Slot headSlot = (Slot) UnsafeHolder.UNSAFE.getObjectVolatile(this, Deferred.offset);
        SettledRef headRef = headSlot instanceof SettledSlot ? (SettledSlot) headSlot : null;
        boolean isFullySettled = true;
        if (headRef != null) {
            SettledRef next;
            // Follows successors until one reports isEnd; the first slot that is not a SettledSlot
            // stops the walk and records false.
            for (Deferred current = headRef.next(); !current.isEnd(); current = next.next()) {
                Slot currentSlot = (Slot) UnsafeHolder.UNSAFE.getObjectVolatile(current, Deferred.offset);
                next = currentSlot instanceof SettledSlot ? (SettledSlot) currentSlot : null;
                if (next == null) {
                    isFullySettled = false;
                    break;
                }
            }
        } else {
            // A head slot that is not a SettledSlot means the node is not settled.
            isFullySettled = false;
        }
        this.settled = isFullySettled;
    }

    @Override // unnamed.Deferred
    public final boolean isEnd() {
        return this.settled;
    }

    @Override // unnamed.Deferred
    public final boolean isLeaf() {
        return true;
    }
}
