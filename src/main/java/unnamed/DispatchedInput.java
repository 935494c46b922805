/*
 * Base for inputs registered with an InputDispatcher. remove detaches an input, and when it is the
 * dispatcher's active input in phase -1, remove also resets that state and delivers
 * DispatchResult.INSTANCE.
 */
package unnamed;

public abstract class DispatchedInput {
    public InputDispatcher dispatcher;
    public boolean added;

    public final void remove() {
        InputDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // An input not yet added is passed to addInput first, before the active-input check.
            if (!added) {
                dispatcher.addInput(this, null);
            }

            final DispatcherState state = (DispatcherState) dispatcher.state;
            final DispatchHost host = (DispatchHost) dispatcher.host;
            if (equals(state.activeInput) && -1 == state.phase) {
                StateMachineNode node = state.currentNode;
                if (node == null) {
                    node = state.nodeFor(-1);
                }

                // State is cleared before the node or the host's action runs, so those callbacks
                // see no active input.
                state.currentNode = null;
                state.phase = 0;
                state.activeInput = null;
                final DispatchResult result = DispatchResult.INSTANCE;
                if (node == null) {
                    ((ActionRunner) host.owner).action.run();
                } else {
                    node.outcome = result;
                    node.refresh();
                }

                state.scheduler.post(null, result);
            }

            added = false;
            return;
        }
        // Calling remove when no dispatcher is set fails through Checks.illegalState.
        Checks.illegalState("This input is not added to any dispatcher.");
    }

    public void onRemoved(boolean unicastEnabled) {
    }
}
