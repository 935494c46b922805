/*
 * On run, kind 0 reaches the session through an ItemPositions whose second value is a
 * RenderListener, and dispatches a RenderTask under code 1011. Any other kind reads the session
 * from a ScopeHolder and dispatches a RenderTask2 under code 1006, for an event tied to the last
 * queued item.
 */
package unnamed;

// Dispatches an event carrying a code and two long values to a render
// session; the kind selects which session and event code are used.
public final class EventDispatchRunnable implements Runnable {

    public final byte kind;
    /**
     * Its expected type depends on kind, and an object of the wrong type fails with
     * ClassCastException in run.
     */
    public final Object target;
    public final int code;
    public final long startTime;
    public final long endTime;

    public EventDispatchRunnable(Object handler, int code, long time, long extra, byte kind) {
        this.kind = kind;
        this.target = handler;
        this.code = code;
        this.startTime = time;
        this.endTime = extra;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseListener track1 = (BaseListener) ((ItemPositions) target).second;
                String EMPTY_STRING = ArrayUtil.EMPTY_STRING;
                RenderSession handler = ((RenderListener) track1).owner.handler;
                RenderEvent event = handler.createEvent();

                int eventCode = 1011;
                // The stored code and both long values are copied into the task unchanged.
                RenderTask task = new RenderTask(event, this.code, this.startTime, this.endTime);
                handler.dispatch(event, eventCode, task);
                return;
            }
            default: {
                RenderSession handler2 = ((ScopeHolder) target).session;
                ProgressState progress = handler2.progressState;
                // When progress has no items, the event is created for null rather than for a last
                // item.
                RenderEvent event = handler2.eventFor(((TextValues) progress.items).isEmpty()
                        ? null
                        : (QueueItem) ImageKt.lastItem((TextValues) progress.items));

                RenderTask2 task2 = new RenderTask2(event, this.code, this.startTime, this.endTime);
                handler2.dispatch(event, 1006, task2);
                return;
            }
        }
    }
}
