/*
 * Back callback, created enabled, that turns back-gesture events into coroutines in its scope.
 * Start and progress launch a step carrying the event, with kinds 0 and 1. Cancel launches its own
 * step. Commit calls session.emit directly on the calling thread.
 */
package unnamed;

public final class ScopedJobHandler extends BackCallback {
    public final CoroutineScope2 scope;
    public final StateHolder2 source;
    public final EventSource session;

    public ScopedJobHandler(CoroutineScope2 coroutineScope, StateHolder2 stateHolder, EventSource session) {
        super(true);
        this.scope = coroutineScope;
        this.source = stateHolder;
        this.session = session;
    }

    @Override
    public final void handleCancel() {
        Pair3 pair = new Pair3((byte) 20, null, this);
        ArchiveTree.launch(this.scope, null, null, pair, 3);
    }

    @Override
    public final void handleCommit() {
        // Unlike the other handlers, this one launches no coroutine.
        this.session.emit();
    }

    @Override
    public final void handleStart(BackEvent event) {
        ArchiveTree.launch(this.scope, null, null, new BackEventStep(this, event, null, (byte) 0), 3);
    }

    @Override
    public final void handleProgress(BackEvent event) {
        ArchiveTree.launch(this.scope, null, null, new BackEventStep(this, event, null, (byte) 1), 3);
    }
}
