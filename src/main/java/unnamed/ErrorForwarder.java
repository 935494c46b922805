/*
 * Receives the outcome of a CompatLoader load. A failure goes straight to the host's onLoadFailed.
 * A success stores the metadata, builds the processor from it and the host's factories, marks the
 * host as loaded, and hands every callback queued so far to the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ErrorForwarder extends AppUtils {
    public final CompatLoader owner;

    public ErrorForwarder(CompatLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable exception) {
        this.owner.host.onLoadFailed(exception);
    }

    @Override
    public final void onEvent(LoadedMetadata feature) {
        CompatLoader owner = this.owner;
        owner.metadata = feature;
        CompatHost reporter = owner.host;
        owner.processor = new TaskHolder(owner.metadata, reporter.spanFactory, reporter.glyphChecker, Build.VERSION.SDK_INT >= 34 ? SetFactory.emptyIntArraySet() : BackgroundModifier.defaultIntArraySet());

        CompatHost current = owner.host;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) current.initLock).writeLock().lock();
        try {
            current.loadState = 1;
            arrayList.addAll(current.pendingCallbacks);
            current.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) current.initLock).writeLock().unlock();
        }

        current.mainHandler.post(new CallbackDispatcher(arrayList, current.loadState, null));
    }
}
