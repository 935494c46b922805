/*
 * Suspend lambda of three arguments that pairs its first two into a LayoutSlot; both kinds behave
 * the same way.
 */
package unnamed;

public final class PairCoroutine extends SuspendLambda implements Function3 {
    public Object L$0;
    public Object L$1;
    public final byte kind;

    public PairCoroutine(int i, Continuation2 continuation, byte kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Object obj2 = this.L$0;
                Object obj3 = this.L$1;
                // The resumed result goes to MediaUiUtils.throwIfFailure before the pair is built
                // from the stored arguments.
                MediaUiUtils.throwIfFailure(obj);
                return new LayoutSlot(obj2, obj3);
            default:
                Object obj4 = this.L$0;
                Object obj5 = this.L$1;
                MediaUiUtils.throwIfFailure(obj);
                return new LayoutSlot(obj4, obj5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance of the same kind, so stored arguments are
                // never shared between calls; the third argument is the continuation, and arity 3
                // is passed on.
                PairCoroutine pairCoroutine = new PairCoroutine(3, (Continuation2) obj3, (byte) 0);
                pairCoroutine.L$0 = obj;
                pairCoroutine.L$1 = obj2;
                // Runs the body at once, with Unit as the resumed result.
                return pairCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                PairCoroutine pairCoroutine2 = new PairCoroutine(3, (Continuation2) obj3, (byte) 1);
                pairCoroutine2.L$0 = obj;
                pairCoroutine2.L$1 = obj2;
                return pairCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
