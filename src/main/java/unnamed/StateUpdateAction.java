/*
 * Runs one of three updates on a StateHolder, picked by the event byte fixed at construction. Case
 * 0 attaches a node; case 1 and every other value work on the node that requireNode returns. Each
 * call returns yj8.a.
 */
package unnamed;

public final class StateUpdateAction implements jr2 {
    public final byte event;
    public final StateHolder lifecycle;

    public StateUpdateAction(StateHolder stateHolder, byte b) {
        this.event = b;
        this.lifecycle = stateHolder;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        byte b = this.event;
        yj8 unit = yj8.a;
        StateHolder stateHolder = this.lifecycle;
        switch (b) {
            case 0:
                StateValue stateValue = stateHolder.stateValue;
                ComposeConstants composeConstants = (ComposeConstants) obj;
                ComposeNode composeNode = composeConstants.composeNode;
                // The node cached on the ComposeConstants is reused, so repeated calls share one
                // node; only when none exists is a new one created and stored there.
                if (composeNode == null) {
                    composeNode = new ComposeNode(composeConstants, stateValue);
                    composeConstants.composeNode = composeNode;
                }
                stateHolder.node = composeNode;
                stateHolder.requireNode().reset();
                ComposeNode composeNodeA = stateHolder.requireNode();
                // Only a changed stateValue triggers refresh(false) and requestUpdate, so
                // repeating case 0 with the same value does nothing beyond reset.
                if (composeNodeA.stateValue != stateValue) {
                    composeNodeA.stateValue = stateValue;
                    composeNodeA.refresh(false);
                    ComposeConstants.requestUpdate(composeNodeA.owner, false, 7);
                }
                break;
            case 1:
                stateHolder.requireNode().renderState = (RenderState) obj2;
                break;
            default:
                ComposeConstants composeConstants2 = (ComposeConstants) obj;
                jr2 function2 = (jr2) obj2;
                ComposeNode composeNodeA2 = stateHolder.requireNode();
                String label = composeNodeA2.label;
                // obj2 must be a jr2; it is wrapped with the node and the node's label into a
                // NodeAction set on obj.
                composeConstants2.setNodeAction(new NodeAction(composeNodeA2, function2, label));
                break;
        }
        return unit;
    }
}
