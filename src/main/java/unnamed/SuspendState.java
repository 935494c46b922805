/*
 * Continuation frame for StateOwner.resume. Its fields keep that function's locals, such as the
 * two filter states, the cache, the flow, the iterator and the loop counters, across suspension.
 * invokeSuspend records the result, sets the sign bit of resumeLabel and calls resume again with
 * null arguments and this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SuspendState extends Continuation {
    public FilterState stateA;
    public FilterState stateB;
    public LinkedHashMap cache;
    public UserPrefsStore flow;
    public Object result;
    public final StateOwner owner;
    public int resumeLabel;
    public Iterator iterator;
    public int index;
    public int count;

    public SuspendState(StateOwner stateOwner, Continuation continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
