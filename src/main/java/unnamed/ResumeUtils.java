/*
 * Resumes a continuation with a value. A jx1 frame takes one of three paths: it is handed to its
 * k31 object, queued on the current n78 event loop, or run inline on that loop with the context
 * element swapped in and restored. Any other frame is resumed directly through f. dispatchSafely
 * and isDispatchNeededSafely wrap a failure from the k31 call in ix1 and rethrow it unchecked.
 */
package unnamed;

public abstract class ResumeUtils {
    public static final yy1 UNDEFINED = new yy1("UNDEFINED", (byte) 7, false);
    public static final yy1 REUSABLE_CLAIMED = new yy1("REUSABLE_CLAIMED", (byte) 7, false);

    public static final void resumeCancellableWith(z11 frame, Object obj) {
        if (frame instanceof jx1) {
            jx1 dispatched = (jx1) frame;
            k31 k = dispatched.w;
            a21 cont = dispatched.x;
            Throwable exception = yh6.a(obj);
            // A failed result, which yh6.a reports by returning a throwable, is wrapped in zs0
            // before it is stored; a success is stored as it is.
            Object handledThrowable = exception == null ? obj : new zs0(exception, false);
            if (isDispatchNeededSafely(k, cont.p())) {
                dispatched.y = handledThrowable;
                dispatched.v = 1;
                dispatchSafely(k, cont.p(), dispatched);
                return;
            }
            o92 eventLoopCurrent = n78.a();
            // When the loop's v counter is at least 4294967296, the frame is passed to S and does
            // not run inline.
            if (eventLoopCurrent.v >= 4294967296L) {
                dispatched.y = handledThrowable;
                dispatched.v = 1;
                eventLoopCurrent.S(dispatched);
                return;
            }
            eventLoopCurrent.T(true);
            try {
                tp3 job = (tp3) cont.p().F(sp3.u);
                // With no job or an active one, the continuation runs; otherwise it is resumed
                // with the job's n() passed through aa2.K.
                if (job == null || job.isActive()) {
                    Object countOrElement = dispatched.z;
                    g31 coroutineContext = cont.p();
                    Object oldValue = l78.c(coroutineContext, countOrElement);
                    nj8 undispatched = oldValue != l78.a ? u76.f0(cont, coroutineContext, oldValue) : null;
                    try {
                        cont.f(obj);
                        // The element is restored only when undispatched is null or its q0() is
                        // true, on both the normal and the throwing path.
                        if (undispatched == null || undispatched.q0()) {
                            l78.a(coroutineContext, oldValue);
                        }
                    } catch (Throwable th) {
                        if (undispatched == null || undispatched.q0()) {
                            l78.a(coroutineContext, oldValue);
                        }
                        throw th;
                    }
                } else {
                    dispatched.f(aa2.K(job.n()));
                }
                while (eventLoopCurrent.V()) {
                }
            } catch (Throwable th2) {
                try {
                    dispatched.h(th2);
                } catch (Throwable th3) {
                    // R(true) runs on every exit from the inline path, including when dispatched.h
                    // itself throws.
                    eventLoopCurrent.R(true);
                    throw th3;
                }
            }
            eventLoopCurrent.R(true);
            return;
        }
        frame.f(obj);
    }

    public static final void dispatchSafely(k31 k, g31 g, Runnable runnable) {
        try {
            try {
                k.N(g, runnable);
                return;
            } catch (Throwable e) {
                // The outer catch receives this ix1 and rethrows it through sneakyThrow, so
                // callers see ix1 as the failure.
                throw new ix1(e, k, g);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isDispatchNeededSafely(k31 k, g31 g) {
        try {
            try {
                return k.P(g);
            } catch (Throwable e) {
                throw new ix1(e, k, g);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
