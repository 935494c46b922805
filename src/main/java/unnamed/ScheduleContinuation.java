/*
 * Holds the locals of ScheduleOwner.loadSchedule across a suspension; y stores the resumed result,
 * sets the sign bit of flags, and calls loadSchedule again with null arguments and this
 * continuation.
 */
package unnamed;

import j$.time.LocalDateTime;

import java.util.List;

public final class ScheduleContinuation extends a21 {
    public List pendingTimes;
    public Object result;
    public int flags;
    public LocalDateTime timestamp;
    public List times;
    public uj3 policy;
    public w15 schedule;
    public final ScheduleOwner outer;

    public ScheduleContinuation(ScheduleOwner scheduleOwner, a21 continuation) {
        super(continuation);
        this.outer = scheduleOwner;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.outer.loadSchedule(null, null, null, this);
    }
}
