/*
 * Builds and updates ContentNode instances from a scope and an optional NestedScrollCoordinator:
 * b() makes a new node, and g() moves an existing node onto this element's scope and holder.
 * Equality and hashing both use the two fields, so elements with equal scope and holder compare
 * equal.
 */
package unnamed;

final class ContentNodeElement extends it4 {
    public final LongOperations scope;
    public final NestedScrollCoordinator holder;

    public ContentNodeElement(LongOperations longOperations, NestedScrollCoordinator nestedScrollCoordinator) {
        this.scope = longOperations;
        this.holder = nestedScrollCoordinator;
    }

    @Override
    public final ct4 b() {
        return new ContentNode(this.scope, this.holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ContentNodeElement)) {
            return false;
        }

        ContentNodeElement otherElement = (ContentNodeElement) other;
        if (zl3.i(otherElement.scope, this.scope) && zl3.i(otherElement.holder, this.holder)) {
            return true;
        }

        return false;
    }

    @Override
    public final void g(ct4 modifierNode) {
        ContentNode node = (ContentNode) modifierNode;
        LongOperations newScope = this.scope;
        node.scope = newScope;

        // Detach the node from its previous coordinator
        NestedScrollCoordinator oldNested = node.coordinator;
        // The old coordinator is cleared only when this node is its primary, so a coordinator
        // already taken over by another node keeps its state.
        if (oldNested.primary == node) {
            oldNested.primary = null;
            oldNested.scope = null;
            oldNested.scopeProvider = CollectionUtils2.EMPTY;
        }

        NestedScrollCoordinator newNested = this.holder;
        // A null holder always gets a freshly created coordinator, even if the node's previous one
        // was also self-made.
        if (newNested == null) {
            newNested = new NestedScrollCoordinator();
            node.coordinator = newNested;
        } else if (newNested != oldNested) {
            node.coordinator = newNested;
        }

        // Only an attached node registers itself as primary and supplies the scope; a detached
        // node just keeps the coordinator reference.
        if (node.attached) {
            newNested.primary = node;
            newNested.secondary = null;
            node.pendingJob = null;

            newNested.scopeProvider = new ContentAction(node, (byte) 29);
            newNested.scope = node.getCoroutineScope();
        }
    }

    @Override
    public final int hashCode() {
        // Example: a scope hash of 2 and a null holder give 2 * 31 + 0 = 62.
        int h = this.scope.hashCode() * 31;
        NestedScrollCoordinator holder = this.holder;
        return h + (holder != null ? holder.hashCode() : 0);
    }
}
