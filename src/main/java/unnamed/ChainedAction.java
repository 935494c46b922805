/*
 * Wraps an action so it runs on a fixed target only when the condition holder passed to apply
 * matches. Unit is returned in every case.
 */
package unnamed;

public final class ChainedAction implements Action {
    public final Action action;
    public final byte variant;
    public final EventTarget target;

    public ChainedAction(Action action, EventTarget eventTarget, byte b) {
        this.variant = b;
        this.action = action;
        this.target = eventTarget;
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        EventTarget eventTarget = this.target;
        Action action = this.action;
        ConditionHolder conditionHolder = (ConditionHolder) obj;
        // Both variant branches do the same thing, so the stored byte has no effect on the result
        // here.
        switch (b) {
            case 0:
                // getClass() works as a null check: a null holder throws NullPointerException
                // before matches is called.
                conditionHolder.getClass();
                if (conditionHolder.matches()) {
                    action.apply(eventTarget);
                    break;
                }
                break;
            default:
                conditionHolder.getClass();
                if (conditionHolder.matches()) {
                    action.apply(eventTarget);
                    break;
                }
                break;
        }
        return unit;
    }
}
