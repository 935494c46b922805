/*
 * Iterates a channel for one receiver: hasNext takes the next receive index from u80.v, maps it to
 * a segment and cell, and asks channel.K for that cell, keeping any result in receiveResult for
 * next() to hand out and clear. When K returns w80.n, hasNext builds a continuation, stores it in
 * the continuation field and calls K again with this iterator as waiter; a(...) forwards a segment
 * and cell to that continuation, and the call returns cont.s(). When channel.y() is true, hasNext
 * stores w80.l and either throws channel.p() or yields false, and next() throws channel.q() for
 * that marker. Calls must alternate hasNext then next, because next puts receiveResult back to
 * w80.p and, finding that value, passes a message to jv.j instead of returning a result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Receiving iterator of a buffered channel; {@link #hasNext} suspends until an element arrives or the channel is
 * closed.
 */
public final class BufferedChannelIterator implements hv8 {
    /**
     * Assigned just before the K call that receives this iterator and cleared once a result is
     * stored or channel.y() is seen true; a(...) reads it.
     */
    public rd0 continuation;
    public final u80 channel;
    /**
     * Starts as w80.p; holds a result fetched by hasNext until next() takes it, or w80.l after
     * channel.y() was seen true.
     */
    public Object receiveResult;

    public BufferedChannelIterator(u80 channel) {
        this.channel = channel;
        receiveResult = w80.p;
    }

    @Override
    public final void a(r07 segment, int index) {
        // Reads the field once, so the null check and the call see the same value.
        rd0 continuation = this.continuation;
        if (continuation != null) {
            continuation.a(segment, index);
        }
    }

    public final Object hasNext(z11 completion) {
        try {
            Object result = this.receiveResult;
            yy1 noReceiveResult = w80.p;
            boolean hasNext = true;
            // A fetched result not yet taken by next() makes hasNext return true without touching
            // the channel; only the initial marker or w80.l starts a new receive.
            if (result == noReceiveResult || result == w80.l) {
                AtomicReferenceFieldUpdater receiveSegmentUpdater = u80.z;
                u80 channel = this.channel;
                xg0 segment = (xg0) receiveSegmentUpdater.get(channel);
                while (true) {
                    if (channel.y()) {
                        this.receiveResult = w80.l;
                        Throwable cause = channel.p();
                        if (cause != null) {
                            int recoverStackTraces = ol7.a;
                            throw cause;
                        }
                        hasNext = false;
                        break;
                    }
                    // The index is split by segment size s into segment i / s and cell i % s; for
                    // example s = 4 and i = 9 give segment 2, cell 1.
                    long receiverIndex = u80.v.getAndIncrement(channel);
                    long segmentSize = w80.b;
                    long segmentId = receiverIndex / segmentSize;
                    int cellIndex = (int) (receiverIndex % segmentSize);
                    xg0 currentSegment;
                    if (segment.w != segmentId) {
                        currentSegment = channel.m(segmentId, segment);
                        // When m returns null for that id, the loop takes a fresh index rather
                        // than reusing this one.
                        if (currentSegment == null) {
                            continue;
                        }
                    } else {
                        currentSegment = segment;
                    }
                    Object updateResult = channel.K(currentSegment, cellIndex, receiverIndex, null);
                    yy1 suspend = w80.m;
                    if (updateResult != suspend) {
                        yy1 failed = w80.o;
                        // On w80.o the cell is given up: segment.a() runs only when the index is
                        // below channel.t(), and the loop retries from this segment with a new
                        // index.
                        if (updateResult == failed) {
                            if (receiverIndex < channel.t()) {
                                currentSegment.a();
                            }
                            segment = currentSegment;
                            continue;
                        }
                        if (updateResult == w80.n) {
                            u80 receiveChannel = this.channel;
                            // Waiter path: the continuation is stored before K gets this iterator,
                            // and any throwable calls cont.C() before being rethrown.
                            rd0 cont = hj6.B(kd2.x(completion));
                            suspended: {
                                try {
                                    this.continuation = cont;
                                    Object suspendResult = receiveChannel.K(currentSegment, cellIndex, receiverIndex, this);
                                    if (suspendResult == suspend) {
                                        // K returned w80.m, so the segment and cell go through
                                        // a(...) and cont is not resumed here.
                                        a(currentSegment, cellIndex);
                                    } else {
                                        if (suspendResult == failed) {
                                            if (receiverIndex < receiveChannel.t()) {
                                                currentSegment.a();
                                            }
                                            xg0 retrySegment = (xg0) u80.z.get(receiveChannel);
                                            while (true) {
                                                if (receiveChannel.y()) {
                                                    rd0 waiting = this.continuation;
                                                    // getClass() throws NullPointerException if the
                                                    // field is already null.
                                                    waiting.getClass();
                                                    this.continuation = null;
                                                    this.receiveResult = w80.l;
                                                    Throwable cause = channel.p();
                                                    if (cause == null) {
                                                        waiting.f(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    waiting.f(new xh6(cause));
                                                    break suspended;
                                                }
                                                long retryIndex = u80.v.getAndIncrement(receiveChannel);
                                                long retrySegmentSize = w80.b;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryCell = (int) (retryIndex % retrySegmentSize);
                                                if (retrySegment.w != retrySegmentId) {
                                                    xg0 foundSegment = receiveChannel.m(retrySegmentId, retrySegment);
                                                    if (foundSegment == null) {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object retryResult = receiveChannel.K(retrySegment, retryCell, retryIndex, this);
                                                if (retryResult == w80.m) {
                                                    a(retrySegment, retryCell);
                                                    break suspended;
                                                }
                                                if (retryResult == w80.o) {
                                                    if (retryIndex < receiveChannel.t()) {
                                                        retrySegment.a();
                                                    }
                                                    continue;
                                                }
                                                if (retryResult == w80.n) {
                                                    // K was given a waiter here, so w80.n is not
                                                    // accepted as an answer.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                retrySegment.a();
                                                this.receiveResult = retryResult;
                                                break;
                                            }
                                        } else {
                                            currentSegment.a();
                                            this.receiveResult = suspendResult;
                                        }
                                        // Reached only with a result stored: the field is cleared
                                        // and cont is resumed with TRUE, which break suspended
                                        // skips on the w80.m and y() paths.
                                        this.continuation = null;
                                        cont.r(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    cont.C();
                                    throw e;
                                }
                            }
                            return cont.s();
                        }
                        currentSegment.a();
                        this.receiveResult = updateResult;
                        break;
                    }
                    jv.j("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable thrown) {
            // The catch lets a checked throwable such as cause escape although hasNext declares no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public final Object next() {
        try {
            Object result = this.receiveResult;
            yy1 noReceiveResult = w80.p;
            // Each stored result is returned once: the field goes back to w80.p before returning
            // or throwing.
            if (result != noReceiveResult) {
                this.receiveResult = noReceiveResult;
                if (result == w80.l) {
                    Throwable cause = channel.q();
                    int recoverStackTraces = ol7.a;
                    throw cause;
                }
                return result;
            }
            jv.j("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts the throw without a
        // checked throws clause; the RuntimeException return type lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
