/*
 * Handles a completion callback: when the Completion passed to apply reports completed, it resets
 * the shared state value to IntIndex(0, 0) and launches a new l8, built with the repository, on
 * the stored scope; apply returns the unit value in both branches.
 */
package unnamed;

/**
 * The two kinds differ only in the byte passed to l8: 0 for kind 0, 3 for any other
 * kind.
 */
public final class ActionHandler2 implements Action {
    public final byte kind;
    public final CoroutineScope2 scope;
    public final StateValue state;
    public final TargetModel repository;

    public ActionHandler2(CoroutineScope2 coroutineScope2, StateValue stateValue, TargetModel targetModel, byte b) {
        this.kind = b;
        this.scope = coroutineScope2;
        this.state = stateValue;
        this.repository = targetModel;
    }

    @Override
    public final Object apply(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                Completion completion = (Completion) obj;
                // getClass() serves as a null check, so a null argument fails here rather than at
                // isCompleted.
                completion.getClass();
                // Until the completion reports done, the state is unchanged and nothing is
                // launched; when it is done, the state is reset before the launch.
                if (completion.isCompleted()) {
                    this.state.setValue(new IntIndex(0, 0));
                    CoreHelpers.launch(this.scope, null, null, new l8(this.repository, null, (byte) 0), 3);
                }
                return unit;
            default:
                Completion completion2 = (Completion) obj;
                completion2.getClass();
                if (completion2.isCompleted()) {
                    this.state.setValue(new IntIndex(0, 0));
                    CoreHelpers.launch(this.scope, null, null, new l8(this.repository, null, (byte) 3), 3);
                }
                return unit;
        }
    }
}
