/*
 * Immutable result of a connection attempt. It pairs the plan used with an optional follow-up plan
 * and an optional failure, and equals, hashCode and toString cover all three fields, where
 * nextPlan and throwable may be null.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectionPlan plan;
    public final NextConnectionPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(ConnectionPlan connectionPlan, NextConnectionPlan nextConnectionPlan, Throwable throwable) {
        this.plan = connectionPlan;
        this.nextPlan = nextConnectionPlan;
        this.throwable = throwable;
    }

    /**
     * Always leaves nextPlan null and drops the throwable when bit 4 of mask is set, so mask 4 or
     * 6 gives a null throwable while mask 0 or 2 keeps it.
     */
    public ConnectResult(ConnectionPlan connectionPlan, Throwable throwable, int mask) {
        this(connectionPlan, null, (mask & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ConnectResult && Intrinsics.areEqual(this.plan, ((ConnectResult)other).plan) && Intrinsics.areEqual(this.nextPlan, ((ConnectResult)other).nextPlan) && Intrinsics.areEqual(this.throwable, ((ConnectResult)other).throwable));
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced directly, so a null plan makes hashCode throw even though equals
        // handles it.
        int hashCode = this.plan.hashCode() * 31;
        NextConnectionPlan nextConnectionPlan = this.nextPlan;
        int hashCode2 = nextConnectionPlan == null ? 0 : nextConnectionPlan.hashCode();
        Throwable throwable = this.throwable;
        int hashCode3 = throwable == null ? 0 : throwable.hashCode();
        return ((hashCode + hashCode2) * 31 + hashCode3);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
