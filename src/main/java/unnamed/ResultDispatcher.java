/*
 * Runnable that carries out one of three deliveries, chosen by kind. Kind 0 gives a result value
 * to the callback registered for the code's key, or keeps it as pending. Kind 1 turns a
 * SendIntentException into a result through dispatchResult. Any other kind marks each incomplete
 * KeyWrapper pending, records the code and passes its key to the consumer.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultDispatcher implements Runnable {
    public final byte kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public ResultDispatcher(Object obj, int i, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.code = i;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.payload;
        int i = this.code;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ResultRegistry registry = (ResultRegistry) obj2;
                Object obj3 = ((ResultPayload) obj).value;
                String str = (String) registry.keyForCode.get(i);
                // A code with no registered key is dropped.
                if (str != null) {
                    CallbackEntry entry = (CallbackEntry) registry.callbacks.get(str);
                    // Without a live callback, any earlier parsed result for the key is discarded
                    // and the raw value is kept for later delivery.
                    if ((entry != null ? entry.callback : null) == null) {
                        registry.parsedResults.remove(str);
                        registry.pendingResults.put(str, obj3);
                    } else {
                        ResultCallback callback = entry.callback;
                        // The callback fires only if the key was still marked launched. Removing
                        // it means a repeated delivery for that key is not passed on.
                        if (registry.launchedKeys.remove(str)) {
                            callback.onResult(obj3);
                        }
                    }
                }
                return;
            case 1:
                ((ResultRegistry) obj2).dispatchResult(i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) obj));
                return;
            default:
                CopyOnWriteArraySet wrappers = (CopyOnWriteArraySet) obj2;
                ValueConsumer consumer = (ValueConsumer) obj;
                // The iteration walks a snapshot of the set, so changes the consumer makes during
                // the loop are not seen here.
                for (KeyWrapper keyWrapper : (CopyOnWriteArraySet<KeyWrapper>) wrappers) {
                    if (!keyWrapper.completed) {
                        // A code of -1 means there is nothing to append.
                        if (i != -1) {
                            keyWrapper.cache.append(i);
                        }
                        keyWrapper.pending = true;
                        consumer.accept(keyWrapper.key);
                    }
                }
                return;
        }
    }
}
