/*
 * Continuation that resumes ItemQueries.load. invokeSuspend saves the resumed value, sets the top
 * bit of flags, and re-enters load with null arguments and itself.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

public final class SuspendContinuation4 extends Continuation {
    public Object result;
    public int flags;
    public UUID uuid;
    public Map cache;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flags |= Integer.MIN_VALUE;
        return ItemQueries.load(null, null, null, null, this);
    }

    public SuspendContinuation4(Continuation3 z) {
        super(z);
    }
}
