/*
 * Two-argument suspend lambda that cancels the FocusTarget it captured. invoke makes a copy
 * through create, bound to the continuation passed as its second argument, runs the copy's
 * invokeSuspend with Unit right away, and returns Unit rather than the copy's result.
 * invokeSuspend first passes the resumed value to MediaUiUtils.throwIfFailure and then calls
 * ContextKt.cancel on the target with null.
 */
package unnamed;

public final class StateMachineLambda extends SuspendLambda implements Function2
{
    // Variant index; every variant runs the same body
    public final byte kind;
    /**
     * Passed by reference to every copy that create makes, so all copies cancel the same target.
     */
    public final FocusTarget target;

    public StateMachineLambda(final FocusTarget target, final Continuation2 continuation, final byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Unit instance = Unit.INSTANCE;
                final CoroutineScope scope = (CoroutineScope)o;
                final Continuation2 continuation = (Continuation2)o2;
                ((StateMachineLambda) this.create(continuation, scope)).invokeSuspend(instance);
                return instance;
            }
        }
    }
    
    @Override
    public final Continuation2 create(final Continuation2 continuation, final Object o) {
        switch (this.kind) {
            case 0:
                return new StateMachineLambda(this.target, continuation, (byte)0);
            case 1:
                return new StateMachineLambda(this.target, continuation, (byte)1);
            case 2:
                return new StateMachineLambda(this.target, continuation, (byte)2);
            case 3:
                return new StateMachineLambda(this.target, continuation, (byte)3);
            case 4:
                return new StateMachineLambda(this.target, continuation, (byte)4);
            case 5:
                return new StateMachineLambda(this.target, continuation, (byte)5);
            case 6:
                return new StateMachineLambda(this.target, continuation, (byte)6);
            case 7:
                return new StateMachineLambda(this.target, continuation, (byte)7);
            case 8:
                return new StateMachineLambda(this.target, continuation, (byte)8);
            case 9:
                return new StateMachineLambda(this.target, continuation, (byte)9);
            case 10:
                return new StateMachineLambda(this.target, continuation, (byte)10);
            case 11:
                return new StateMachineLambda(this.target, continuation, (byte)11);
            case 12:
                return new StateMachineLambda(this.target, continuation, (byte)12);
            case 13:
                return new StateMachineLambda(this.target, continuation, (byte)13);
            case 14:
                return new StateMachineLambda(this.target, continuation, (byte)14);
            case 15:
                return new StateMachineLambda(this.target, continuation, (byte)15);
            case 16:
                return new StateMachineLambda(this.target, continuation, (byte)16);
            case 17:
                return new StateMachineLambda(this.target, continuation, (byte)17);
            case 18:
                return new StateMachineLambda(this.target, continuation, (byte)18);
            case 19:
                return new StateMachineLambda(this.target, continuation, (byte)19);
            case 20:
                return new StateMachineLambda(this.target, continuation, (byte)20);
            case 21:
                return new StateMachineLambda(this.target, continuation, (byte)21);
            case 22:
                return new StateMachineLambda(this.target, continuation, (byte)22);
            case 23:
                return new StateMachineLambda(this.target, continuation, (byte)23);
            case 24:
                return new StateMachineLambda(this.target, continuation, (byte)24);
            case 25:
                return new StateMachineLambda(this.target, continuation, (byte)25);
            case 26:
                return new StateMachineLambda(this.target, continuation, (byte)26);
            case 27:
                return new StateMachineLambda(this.target, continuation, (byte)27);
            case 28:
                return new StateMachineLambda(this.target, continuation, (byte)28);
            default:
                return new StateMachineLambda(this.target, continuation, (byte)29);
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit instance = Unit.INSTANCE;
        final FocusTarget target = this.target;
        switch (this.kind) {
            default: {
                // throwIfFailure runs before cancel, so the target is cancelled only if that call
                // returns normally.
                MediaUiUtils.throwIfFailure(result);
                ContextKt.cancel(target, null);
                return instance;
            }
        }
    }
}
