/*
 * Forwards value reads and collection to a pm7 upstream. a always reports COROUTINE_SUSPENDED,
 * whatever upstream.a returns.
 */
package unnamed;

public final class SharedFlowAdapter implements nm7, td0, zr2 {

    public final pm7 upstream;
    private final tp3 job;

    public SharedFlowAdapter(pm7 upstream, rl7 job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final Object a(kj2 collector, z11 continuation) {
        this.upstream.a(collector, continuation);
        return s31.COROUTINE_SUSPENDED;
    }

    @Override
    public final jj2 b(g31 context, int capacity, n80 overflow) {
        // Returns this only for DROP_OLDEST with capacity 0, 1 or -2. Capacity 64, or any other
        // overflow, goes through pa7.c.
        return ((capacity < 0 || capacity >= 2) && capacity != -2) || overflow != n80.DROP_OLDEST ? pa7.c(this, context, capacity, overflow) : this;
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
