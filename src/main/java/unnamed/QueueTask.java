/*
 * Scheduled task with two kinds chosen by the constructor. Kind 0 scans a TaskQueueState's queue,
 * evicts at most one idle node and returns the delay before the next scan; kind 1 flushes a
 * WriterSource. nextDelay returns 0 to run again at once and -1 when it schedules nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueTask extends TaskBase {
    public final byte kind;
    public final Object target;

    public QueueTask(TaskQueueState taskQueueState, String str) {
        super(str, true);
        this.kind = (byte) 0;
        this.target = taskQueueState;
    }

    @Override
    public final long nextDelay() {
        switch (this.kind) {
            case 0:
                TaskQueueState taskQueueState = (TaskQueueState) this.target;
                long nanoTime = System.nanoTime();
                // An idle node qualifies when nextRunAt < now - startNanos + 1, i.e. when
                // startNanos have passed since its nextRunAt. Example: startNanos 5000 and now
                // 20000 give a limit of 15001, so a node at 14000 qualifies and one at 18000 does
                // not.
                long j = (nanoTime - taskQueueState.startNanos) + 1;
                Iterator it = ((ConcurrentLinkedQueue) taskQueueState.queue).iterator();
                it.getClass();
                int i = 0;
                TaskNode taskNode = null;
                long j2 = Long.MAX_VALUE;
                TaskNode taskNode2 = null;
                int i2 = 0;
                while (it.hasNext()) {
                    TaskNode taskNode3 = (TaskNode) it.next();
                    taskNode3.getClass();
                    synchronized (taskNode3) {
                        // Nodes with a positive delay are busy and only counted; the others are
                        // idle and can be evicted.
                        if (taskQueueState.computeDelay(taskNode3, nanoTime) > 0) {
                            i2++;
                        } else {
                            long j3 = taskNode3.nextRunAt;
                            // Lowering j keeps the oldest qualifying node, and j then holds that
                            // node's nextRunAt for the recheck below.
                            if (j3 < j) {
                                taskNode = taskNode3;
                                j = j3;
                            }
                            i++;
                            if (j3 < j2) {
                                taskNode2 = taskNode3;
                                j2 = j3;
                            }
                        }
                    }
                }
                // With more than five idle nodes, the oldest idle node is evicted even if it does
                // not yet qualify.
                if (taskNode == null && i > 5) {
                    taskNode = taskNode2;
                    j = j2;
                }
                if (taskNode != null) {
                    evict: {
                        synchronized (taskNode) {
                            // Rechecked under the node's lock: if its pending collection is no
                            // longer empty or its nextRunAt has moved, nothing is evicted, but 0
                            // is still returned so the scan runs again.
                            if (!taskNode.pending.isEmpty() || taskNode.nextRunAt != j) {
                                break evict;
                            }
                            taskNode.cancelled = true;
                            ((ConcurrentLinkedQueue) taskQueueState.queue).remove(taskNode);
                        }
                        // The resource is closed after the node's lock is released.
                        SocketUtil.close(taskNode.resource);
                        if (((ConcurrentLinkedQueue) taskQueueState.queue).isEmpty()) {
                            ((TaskListener) taskQueueState.listener).onIdle();
                        }
                    }
                    return 0L;
                } else if (taskNode2 != null) {
                    // Time until the oldest idle node qualifies; in the example, 18000 + 5000 -
                    // 20000 = 3000.
                    return (j2 + taskQueueState.startNanos) - nanoTime;
                } else {
                    // With only busy nodes the wait is startNanos; an empty queue gives -1.
                    return i2 > 0 ? taskQueueState.startNanos : -1L;
                }
            default:
                WriterSource writerSource = (WriterSource) this.target;
                try {
                    // Kind 1 runs again at once while flushIfNeeded reports true; an IOException
                    // is reported and ends rescheduling.
                    if (writerSource.flushIfNeeded()) {
                        return 0L;
                    }
                    return -1L;
                } catch (IOException e) {
                    WriterSource.reportFailure(writerSource, e, null, 2);
                    return -1L;
                }
        }
    }

    public QueueTask(WriterSource writerSource) {
        super(SharedUtils.concat(new StringBuilder(), writerSource.name, " writer"), true);
        this.kind = (byte) 1;
        this.target = writerSource;
    }
}
