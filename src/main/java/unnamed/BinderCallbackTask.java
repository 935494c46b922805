/*
 * Runnable that routes a binder reply by mode; the constructor used sets mode, and run switches on
 * it. Mode 0 finds the session for the binder through the manager and hands the ResponseMessage to
 * the future waiting on requestId. Mode 1 looks up the binder's key and passes it with requestId
 * to a KeyCallback.
 */
package unnamed;

import android.os.IBinder;

public final class BinderCallbackTask implements Runnable {
    public final byte mode;
    public final ServiceConnector service;
    public final IBinder binder;
    public final int requestId;
    /**
     * Holds a ResponseMessage in mode 0 and a KeyCallback in mode 1; run casts it according to
     * mode.
     */
    public final Object payload;

    // Mode 0: delivers a ResponseMessage to the pending future of the request
    public BinderCallbackTask(ServiceConnector service, IBinder binder, int requestId, ResponseMessage message) {
        this.mode = 0;
        this.service = service;
        this.binder = binder;
        this.requestId = requestId;
        this.payload = message;
    }

    // Mode 1: passes the key resolved for the binder to a KeyCallback
    public BinderCallbackTask(ServiceConnector service, IBinder binder, KeyCallback callback, int requestId) {
        this.mode = 1;
        this.service = service;
        this.binder = binder;
        this.payload = callback;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ServiceManager manager = this.service.manager;
                manager.ensureInitialized();
                BinderKey key = manager.findKey(binder);
                // If the binder has no key, the key has no session or the session has no tracker,
                // the task ends without delivering or logging anything.
                BinderContext sessionState = (key != null) ? (BinderContext) ((SimpleMap) manager.sessions).get(key) : null;
                RequestIdTracker tracker = (sessionState != null) ? sessionState.tracker : null;

                if (tracker != null) {
                    synchronized (tracker.lock) {
                        // Removing the entry under the tracker lock matches a response to its
                        // pending entry at most once, and the entry is gone even when the type
                        // check below fails.
                        ParentDispatchHolder pendingFuture = (ParentDispatchHolder) ((SimpleMap) tracker.pendingFutures).remove(Integer.valueOf(requestId));
                        if (pendingFuture != null) {
                            Class<?> expectedType = pendingFuture.parentListener.getClass();
                            Class<?> receivedType = ResponseMessage.class;

                            // This is exact class equality, not instanceof, so the listener's
                            // runtime class must be ResponseMessage itself.
                            if (expectedType == receivedType) {
                                pendingFuture.deliver((ResponseMessage) payload);
                            } else {
                                ComposeUiHelpers.logWarning("SequencedFutureManager",
                                        "Type mismatch, expected " + expectedType + ", but was " + receivedType);
                            }
                        }
                    }
                }
                break;

            case 1:
                BinderKey keyResult = this.service.manager.findKey(binder);
                // When no key is found, the callback is never invoked.
                if (keyResult != null) {
                    KeyCallback callback = (KeyCallback) payload;
                    callback.onKeyResolved(keyResult, requestId);
                }
                break;
        }
    }
}
