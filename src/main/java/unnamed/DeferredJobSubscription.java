/*
 * A deferred nested snapshot that registers with its parent when built and unregisters once when
 * run. run() does nothing after disposal, closes pinning when its id no longer matches the
 * parent's, then marks itself disposed and releases pinning under the kernel lock.
 */
package unnamed;

public final class DeferredJobSubscription extends StateSnapshot {
    public final PlayAction listener;

    public final StateSnapshot parent;

    public DeferredJobSubscription(long schedulerTime, IdSet scheduler, PlayAction listener, StateSnapshot parent) {
        super(schedulerTime, scheduler);
        this.listener = listener;
        this.parent = parent;
        // Balanced by nestedDeactivated in run(); each new instance, including those made by
        // withListener, adds one activation.
        parent.nestedActivated();
    }

    @Override
    public final void run() {
        StateSnapshot parent = this.parent;
        if (disposed) {
            return;
        }

        if (id != parent.getId()) {
            closeAndReleasePinning();
        }
        parent.nestedDeactivated();
        disposed = true;
        synchronized (SnapshotKernel.LOCK) {
            releasePinning();
        }
    }


    @Override
    public final PlayAction getListener() {
        return this.listener;
    }

    @Override
    public final boolean isDeferred() {
        return true;
    }

    @Override
    public final StateSnapshot withListener(PlayAction action) {
        return new DeferredJobSubscription(
                this.id,
                this.invalidSet,
                SnapshotKernel.mergeObservers(action, this.listener, true),
                this.parent);
    }
}
