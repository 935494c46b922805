/*
 * Runs DRM provisioning and key requests on the given looper and posts each outcome back to the
 * session. handleMessage executes the request chosen by message.what and reports load details to
 * the event relay. On a RequestFailure, it asks maybeRetry to resend the same message after a
 * delay. After release, no retry is scheduled and no response is posted, because both checks use
 * the same monitor as release.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class LoaderMessageHandler extends Handler {
    /**
     * Guarded by this handler's monitor and set only by release.
     */
    public boolean released;
    public final DrmSessionCore session;

    public LoaderMessageHandler(DrmSessionCore session, Looper looper) {
        super(looper);
        this.session = session;
    }

    public final boolean maybeRetry(Message message, RequestFailure failure) {
        RequestTask task = (RequestTask) message.obj;
        if (!task.allowRetry) {
            return false;
        }
        // The count rises on each failure of a retryable task. The fourth failure (count 4) is no
        // longer retried.
        int i = task.errorCount + 1;
        task.errorCount = i;
        this.session.loadErrorPolicy.getClass();
        if (i > 3) {
            return false;
        }
        // Load details for this attempt: the failure's URI and headers, the time since the task
        // started, and the bytes loaded.
        LoadInfoBuilder builder = new LoadInfoBuilder(task.taskId, failure.dataSpec, SystemClock.elapsedRealtime());
        builder.uri = failure.uri;
        builder.responseHeaders = failure.responseHeaders;
        builder.elapsedMs = SystemClock.elapsedRealtime() - task.startTimeMs;
        builder.bytesLoaded = failure.bytesLoaded;
        LoadInfo loadInfo = new LoadInfo(builder);
        Throwable cause = failure.getCause() instanceof IOException ? (IOException) failure.getCause() : new WrappedLoadFailure(failure.getCause());
        EmptyCompositionKey loadErrorPolicy = this.session.loadErrorPolicy;
        int errorCount = task.errorCount;
        loadErrorPolicy.getClass();
        // Walk the cause chain: some failures are never retried, all others back off linearly up to 5 s.
        long delayMs;
        while (true) {
            if (cause == null) {
                // Delay used when the cause chain ends without a non-retryable cause: count 1
                // gives 0 ms, 2 gives 1000 ms, and 3 gives 2000 ms.
                delayMs = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            if (cause instanceof ParsingFailure || cause instanceof FileNotFoundException || cause instanceof CleartextFailure
                    || cause instanceof UnexpectedLoaderFailure || cause instanceof DataSourceFailure && ((DataSourceFailure) cause).reason == 2008) {
                // Marker value meaning the failure must not be retried.
                delayMs = -9223372036854775807L;
                break;
            }
            cause = cause.getCause();
        }
        if (delayMs == -9223372036854775807L) {
            return false;
        }
        // The load record reaches the relay before the released check, so it is recorded even if
        // the resend is then dropped.
        synchronized (this.session.lock) {
            EventRelay relay = this.session.eventRelay;
            if (relay != null) {
                ((ListBuilder) relay.target).add(loadInfo);
            }
        }
        synchronized (this) {
            if (this.released) {
                return false;
            }
            // Message.obtain copies the message, so the retry carries the same what and task.
            sendMessageDelayed(Message.obtain(message), delayMs);
            return true;
        }
    }

    public final synchronized void release() {
        // Pending messages are removed and released is set under the same monitor, so no retry can
        // be queued after release returns.
        removeCallbacksAndMessages((Object) null);
        this.released = true;
    }

    public final void handleMessage(Message message) {
        Object response;
        RequestTask task = (RequestTask) message.obj;
        try {
            int i = message.what;
            // what 1 is a provisioning request and 2 a key request. Any other value throws, lands
            // in the generic catch and is answered with that exception.
            if (i == 1) {
                response = this.session.requestCallback.executeProvisionRequest((ProvisionRequest) task.request);
            } else if (i == 2) {
                RequestResult result = this.session.requestCallback.executeKeyRequest(this.session.schemeId, (KeyRequest) task.request);
                response = result;
                synchronized (this.session.lock) {
                    EventRelay relay = this.session.eventRelay;
                    if (relay != null) {
                        LoadInfo loadInfo = result.loadInfo;
                        if (loadInfo != null) {
                            LoadInfoBuilder builder = loadInfo.buildUpon();
                            builder.taskId = task.taskId;
                            builder.elapsedMs = SystemClock.elapsedRealtime() - task.startTimeMs;
                            ((ListBuilder) relay.target).add(new LoadInfo(builder));
                        }
                    }
                }
            } else {
                throw new RuntimeException();
            }
        } catch (RequestFailure e) {
            response = e;
            // A scheduled retry returns here without answering; the response is posted only when
            // the resent message finishes.
            if (maybeRetry(message, e)) {
                return;
            }
        } catch (Exception e2) {
            // Unexpected exceptions are logged and sent back as the response, with no retry.
            ComposeUiHelpers.logWarning("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e2);
            response = e2;
        }
        EmptyCompositionKey loadErrorPolicy = this.session.loadErrorPolicy;
        long taskId = task.taskId;
        loadErrorPolicy.getClass();
        synchronized (this) {
            if (!this.released) {
                // Posts the request paired with the result or exception, keeping the original what
                // so the receiver can tell which kind of request it was.
                this.session.responseHandler.obtainMessage(message.what, Pair.create(task.request, response)).sendToTarget();
            }
        }
    }
}
