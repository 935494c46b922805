/*
 * Coroutine body that cancels a job taken from a shared list. n creates a fresh copy through t and
 * runs that copy's y with unit. y first hands the incoming result to aa2.e0, then passes the
 * chosen job to id2.G0.
 */
package unnamed;

import java.util.List;

public final class FlowCollectorJob extends sv7 implements jr2 {
    public final byte kind;
    public final List jobs;

    public FlowCollectorJob(List jobs, z11 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.jobs = jobs;
    }

    /**
     * The scope argument only reaches t, which ignores it; the work is done by the new copy, not
     * by this instance.
     */
    @Override
    public final Object n(Object scope, Object continuation) {
        yj8 unit = yj8.a;
        r31 coroutineScope = (r31) scope;
        z11 completion = (z11) continuation;
        ((FlowCollectorJob) t(completion, coroutineScope)).y(unit);
        return unit;
    }

    /**
     * Each copy shares the same jobs list and keeps kind 0 or 1. Any other kind becomes 2, which y
     * treats the same way as the original.
     */
    @Override
    public final z11 t(z11 continuation, Object value) {
        switch (kind) {
            case 0:
                return new FlowCollectorJob(jobs, continuation, (byte) 0);
            case 1:
                return new FlowCollectorJob(jobs, continuation, (byte) 1);
            default:
                return new FlowCollectorJob(jobs, continuation, (byte) 2);
        }
    }

    @Override
    public final Object y(Object result) {
        yj8 unit = yj8.a;
        List jobs = this.jobs;
        switch (kind) {
            case 0:
            case 1:
                {
                    aa2.e0(result);
                    // Cancels the first job, if the list has one
                    gm2 job = (gm2) fq0.k0(jobs);
                    if (job != null) {
                        id2.G0(job, null);
                    }
                    return unit;
                }
            default:
                {
                    aa2.e0(result);
                    // Kind 2 reads index 0 directly, so an empty list throws
                    // IndexOutOfBoundsException, whereas kinds 0 and 1 do nothing when the list is
                    // empty.
                    id2.G0((gm2) jobs.get(0), null);
                    return unit;
                }
        }
    }
}
