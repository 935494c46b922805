/*
 * Forwards each call of a to the ChunkIndex delegate and always reports COROUTINE_SUSPENDED
 * afterwards, whatever the delegate returned. The rl7 passed in is kept as the job.
 */
package unnamed;

public final class DelegatingCoroutine implements la7, td0, zr2 {
    public final ChunkIndex delegate;

    private final tp3 job;

    public DelegatingCoroutine(ChunkIndex delegate, rl7 job) {
        super();
        this.delegate = delegate;
        this.job = job;
    }

    public Object a(kj2 coroutineScope, z11 continuation) {
        this.delegate.a(coroutineScope, continuation);
        return s31.COROUTINE_SUSPENDED;
    }

    /**
     * Hands this object, with the given context, int and n, to pa7.c and returns its result
     * unchanged.
     */
    public jj2 b(g31 coroutineContext, int i, n80 n) {
        return pa7.c(this, coroutineContext, i, n);
    }
}
