/*
 * Hands out increasing integer ids under a lock and pairs each registered parent with one, either
 * storing the pair in the pending map or flushing it at once when released is set.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class RequestIdTracker {
    public int nextId;

    public final Object lock;

    public Object pending;
    public boolean released;

    public RequestIdTracker(int initialCapacity) {
        // Here the Slot array also serves as the lock; register casts pending to StringKeyMap,
        // which only the no-argument constructor creates.
        this.lock = new Slot[initialCapacity];
        this.released = false;
    }

    public RequestIdTracker(Context context, GestureBridge gestureBridge) {
        this.lock = gestureBridge;
        this.nextId = 0;
        this.pending = new GestureDetector(context, new TrackerGestureListener(this));
    }

    public RequestIdTracker() {
        this.lock = new Object();
        this.pending = new StringKeyMap(0);
    }

    public final ParentDispatchHolder register(DispatchParent parent) {
        ParentDispatchHolder req;
        synchronized (this.lock) {
            int id = this.nextId();
            req = new ParentDispatchHolder(id, parent);
            if (this.released) {
                req.flushToParent();
            } else {
                StringKeyMap pending = (StringKeyMap) this.pending;
                pending.put(id, req);
            }
        }
        return req;
    }

    public final int nextId() {
        int id;
        synchronized (this.lock) {
            // Post-increment, so ids run 0, 1, 2 and onward; the lock is reentrant, so register
            // can call this while holding it.
            id = this.nextId++;
        }
        return id;
    }
}
