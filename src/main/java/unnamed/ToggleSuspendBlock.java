/*
 * Two-argument suspend block that, when run, checks the incoming result and then refreshes the
 * captured ScopeHolder only if the captured flag was true. invoke builds a fresh copy through
 * create and runs it at once with the unit value; kinds 0 and 1 take the same steps.
 */
package unnamed;

public final class ToggleSuspendBlock extends SuspendBlock implements Action2 {
    public final byte kind;
    public final boolean $currentState;
    public final ScopeHolder $value;

    public ToggleSuspendBlock(boolean z, ScopeHolder scopeHolder, Continuation3 continuation3, byte b) {
        super(2, continuation3);
        this.kind = b;
        this.$currentState = z;
        this.$value = scopeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        Continuation3 continuation3 = (Continuation3) obj2;
        switch (b) {
            case 0:
                ((ToggleSuspendBlock) create(continuation3, coroutineScope)).invokeSuspend(unit);
                break;
            default:
                ((ToggleSuspendBlock) create(continuation3, coroutineScope)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation3, Object obj) {
        switch (this.kind) {
            case 0:
                return new ToggleSuspendBlock(this.$currentState, this.$value, continuation3, (byte) 0);
            default:
                // Any kind other than 0 produces a copy with kind 1.
                return new ToggleSuspendBlock(this.$currentState, this.$value, continuation3, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ScopeHolder scopeHolder = this.$value;
        boolean z = this.$currentState;
        switch (b) {
            case 0:
                // checkResult runs on the incoming value before any refresh happens.
                SubMenuItemHolder.checkResult(obj);
                if (z) {
                    ScopeHolder.refresh(scopeHolder);
                }
                break;
            default:
                SubMenuItemHolder.checkResult(obj);
                if (z) {
                    ScopeHolder.refresh(scopeHolder);
                }
                break;
        }
        return unit;
    }
}
