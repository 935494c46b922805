/*
 * Modifier element that creates StateNode instances carrying the action, and on update resets a
 * node's action and last position. Two elements are equal only when they hold the same action
 * instance.
 */
package unnamed;

final class StateFactory extends ModifierNodeElement {
    public final PlayAction action;

    public StateFactory(PlayAction action) {
        this.action = action;
    }

    @Override
    public final KeyView create() {
        StateNode node = new StateNode();
        node.action = action;
        // Both packed halves hold Integer.MIN_VALUE.
        node.lastPosition = -9223372034707292160L;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StateFactory)) return false;

        StateFactory that = (StateFactory) o;
        final PlayAction otherAction = that.action;

        return action == otherAction;
    }

    @Override
    public final void update(KeyView state) {
        StateNode node = (StateNode) state;
        node.action = action;
        // Every update restores the same starting position that create sets.
        node.lastPosition = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        // action must be non-null here; equal elements share one action instance and therefore one
        // hash.
        return action.hashCode();
    }
}
