/*
 * Base node of a state machine: it starts idle with empty dependency lists and no manager, and
 * subclasses supply the hooks and refresh. detach unregisters it from its manager and, when it is
 * the machine's active node, runs its pending start or stop and clears the active slot; setEnabled
 * asks the machine to update only on a real change with a manager attached.
 */
package unnamed;

import java.util.List;

public abstract class StateMachineNode {
    public NodeManager manager;

    public NodeHost host;
    public List dependencies;
    public List dependents;

    public NodeState state;
    public boolean enabled;
    public boolean finished;

    public StateMachineNode(NodeHost host, boolean enabled) {
        host.getClass();
        this.host = host;
        this.dependents = EmptyList.INSTANCE;
        this.dependencies = EmptyList.INSTANCE;
        this.state = IdleState.DEFAULT;
        this.enabled = enabled;
        this.finished = false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onEvent(NodeEvent event) {
    }

    public void onEventReceived(NodeEvent event) {
        event.getClass();
    }

    public abstract void refresh();

    public final void detach() {
        NodeManager ref = this.manager;

        // Does nothing when no manager is attached or removeNode returns false.
        if (ref != null && ((IndexState) ref.indexState).removeNode(this)) {
            var machine = (NodeStateMachine) ref.machine;
            if (equals(machine.active)) {
                // Pending action -1 runs onStop and 1 runs onStart, each after resetting state to
                // idle; 0 runs neither.
                if (machine.pendingAction == -1) {
                    state = IdleState.DEFAULT;
                    onStop();
                } else if (machine.pendingAction == 1) {
                    state = IdleState.DEFAULT;
                    onStart();
                }

                machine.active = null;
                machine.pendingAction = 0;
                machine.pendingTarget = null;
            }

            machine.nodes.remove(this);
            machine.pending.remove(this);
            manager = null;

            machine.update();
        }
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            NodeManager manager = this.manager;
            if (manager != null) {
                ((NodeStateMachine) manager.machine).update();
            }
        }
    }
}
