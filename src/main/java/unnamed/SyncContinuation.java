/*
 * Suspendable function object with three variants chosen by the variant byte. Variants 0 and 1
 * come from the second constructor with a qq0 target; once bound to a scope, they pass a SyncJob
 * and an AnimationCoroutine to yp7.j0. Variant 2 comes from the first constructor and passes its
 * FocusTarget to id2.G0 when the g15 value is true and the timeout is zero. n() always builds a
 * fresh copy through t() and runs that copy's y() with yj8.a.
 */
package unnamed;

public final class SyncContinuation extends sv7 implements jr2 {
    public final byte variant;
    /**
     * Holds the FocusTarget for variant 2, and for variants 0 and 1 the scope value given to t().
     */
    public Object L$0;
    public final Object target;
    public final long timeoutMillis;

    public SyncContinuation(long timeoutMillis, FocusTarget focusTarget, g15 mutableState, Continuation3 continuation3) {
        super(2, continuation3);
        this.variant = (byte) 2;
        this.timeoutMillis = timeoutMillis;
        this.L$0 = focusTarget;
        this.target = mutableState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        byte b = this.variant;
        yj8 unit = yj8.a;
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation3 completion = (Continuation3) obj2;
        switch (b) {
            case 0:
                return ((SyncContinuation) t(completion, scope)).y(unit);
            case 1:
                return ((SyncContinuation) t(completion, scope)).y(unit);
            default:
                ((SyncContinuation) t(completion, scope)).y(unit);
                return unit;
        }
    }

    @Override
    public final Continuation3 t(Continuation3 completion, Object value) {
        switch (this.variant) {
            case 0:
                SyncContinuation continuation = new SyncContinuation((qq0) this.target, this.timeoutMillis, completion, (byte) 0);
                continuation.L$0 = value;
                return continuation;
            case 1:
                SyncContinuation continuation2 = new SyncContinuation((qq0) this.target, this.timeoutMillis, completion, (byte) 1);
                continuation2.L$0 = value;
                return continuation2;
            default:
                // Variant 2 ignores value and carries over its focus target, state and timeout.
                return new SyncContinuation(this.timeoutMillis, (FocusTarget) this.L$0, (g15) this.target, completion);
        }
    }

    @Override
    public final Object y(Object obj) {
        byte b = this.variant;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                MediaUiUtils.throwIfFailure(obj);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.L$0;
                // Variant 0 pairs SyncJob byte 0 with AnimationCoroutine byte 1, and variant 1
                // below pairs bytes 1 and 2; the result of the second call is returned.
                yp7.j0(coroutineScope2, null, null, new SyncJob((qq0) obj2, this.timeoutMillis, null, (byte) 0), 3);
                return yp7.j0(coroutineScope2, null, null, new AnimationCoroutine((qq0) obj2, this.timeoutMillis, null, (byte) 1), 3);
            case 1:
                MediaUiUtils.throwIfFailure(obj);
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.L$0;
                yp7.j0(coroutineScope22, null, null, new SyncJob((qq0) obj2, this.timeoutMillis, null, (byte) 1), 3);
                return yp7.j0(coroutineScope22, null, null, new AnimationCoroutine((qq0) obj2, this.timeoutMillis, null, (byte) 2), 3);
            default:
                MediaUiUtils.throwIfFailure(obj);
                // Both conditions must hold: a true state with timeout 0 reaches id2.G0, while a
                // true state with timeout 500 returns without calling it.
                if (((Boolean) ((g15) obj2).getValue()).booleanValue() && Duration2.areEqual(this.timeoutMillis, 0L)) {
                    id2.G0((FocusTarget) this.L$0, null);
                }
                return yj8.a;
        }
    }

    public SyncContinuation(qq0 job, long timeoutMillis, Continuation3 continuation3, byte b) {
        super(2, continuation3);
        this.variant = b;
        this.target = job;
        this.timeoutMillis = timeoutMillis;
    }
}
