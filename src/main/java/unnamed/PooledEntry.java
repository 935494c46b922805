/*
 * Tracks enter and exit of use under one shared lock, with a state byte that rejects a second
 * beginUse before endUse. beginUse moves the state from 0 to 1 and passes the entry to ig4.L.
 * endUse always resets the state to 0, passes an entry that was in state 1 to sPool.l, and returns
 * true only when the state was 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledEntry extends e98 {
    public static PooledEntry sPoolHead;
    public static final p81 sPool;
    public static final ReentrantLock sPoolLock;
    public static final Condition sPoolNotEmpty;
    public static final char KEEP_ALIVE_MS = '\uea60';
    public static final long KEEP_ALIVE_NANOS = 60000000000L;
    public byte state;
    public long lastUsedNanos;
    public int poolIndex = -1;

    static {
        p81 pool = new p81((byte) 4, false);
        pool.v = new PooledEntry[8];
        sPool = pool;
        sPoolLock = new ReentrantLock();
        Condition condition = sPoolLock.newCondition();
        condition.getClass();
        sPoolNotEmpty = condition;
    }

    public final void beginUse() {
        long timeout = this.c;
        boolean active = this.a;
        // An entry with no timeout and a false a flag skips the lock and stays in state 0, so a
        // later endUse returns false for it.
        if (timeout == 0L && !active) {
            return;
        }
        ReentrantLock reentrantLock = sPoolLock;
        reentrantLock.lock();
        try {
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            ig4.L(this);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean endUse() {
        ReentrantLock reentrantLock = sPoolLock;
        reentrantLock.lock();
        boolean z;
        try {
            byte previousState = this.state;
            z = false;
            this.state = 0;
            if (previousState == 1) {
                sPool.l(this);
            } else if (previousState == 2) {
                z = true;
            }
        } finally {
            reentrantLock.unlock();
        }
        return z;
    }

    public void onRecycled() {
    }
}
