/*
 * Implements i09's atomic operations using five caller-supplied AtomicReferenceFieldUpdater
 * instances. Two perform lazySet writes on u0 objects (a thread and a next link). The other three
 * perform compare-and-set and get-and-set on v0 fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class n0 extends i09 {
    /**
     * From their use below: r writes a u0's thread and s its next link; t, u and v operate on v0
     * fields.
     */
    public final AtomicReferenceFieldUpdater r;
    public final AtomicReferenceFieldUpdater s;
    public final AtomicReferenceFieldUpdater t;
    public final AtomicReferenceFieldUpdater u;
    public final AtomicReferenceFieldUpdater v;

    public n0(AtomicReferenceFieldUpdater r, AtomicReferenceFieldUpdater s, AtomicReferenceFieldUpdater t,
            AtomicReferenceFieldUpdater u, AtomicReferenceFieldUpdater v) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public final void G(u0 waiter, u0 next) {
        // lazySet is an ordered write that other threads may see later than a volatile set would
        // make visible.
        this.s.lazySet(waiter, next);
    }

    @Override
    public final void H(u0 waiter, Thread thread) {
        this.r.lazySet(waiter, thread);
    }

    // The compare-and-set methods retry only while the field still holds the expected value
    @Override
    public final boolean n(v0 future, m0 expect, m0 update) {
        // For example, if another thread already stored a different value, the follow-up get sees
        // it and false is returned without writing.
        while (!this.u.compareAndSet(future, expect, update)) {
            if (this.u.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean o(v0 future, Object expect, Object update) {
        while (!this.v.compareAndSet(future, expect, update)) {
            if (this.v.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean p(v0 future, u0 expect, u0 update) {
        while (!this.t.compareAndSet(future, expect, update)) {
            if (this.t.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final m0 y(v0 future) {
        // Stores the marker unconditionally and returns the previous value, so a second call
        // returns m0.d itself.
        m0 marker = m0.d;
        return (m0) this.u.getAndSet(future, marker);
    }

    @Override
    public final u0 z(v0 future) {
        // Same swap for the t field; a repeated call returns u0.c.
        u0 marker = u0.c;
        return (u0) this.t.getAndSet(future, marker);
    }
}
