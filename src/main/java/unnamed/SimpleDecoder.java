/*
 * Decodes buffers on a dedicated thread through two fixed pools. The client dequeues an input
 * buffer, fills it and queues it; the decode thread waits until queued input and a free output
 * buffer both exist, then calls decode outside the lock and queues the output for the client to
 * dequeue and later return. Pools, queues and flags are changed under lock, and a stored decode
 * error is rethrown by each later dequeue or queue call. flush discards everything queued and
 * makes the next decode call reset.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class SimpleDecoder implements Decoder {
    public final Object lock = new Object();
    /**
     * Used as a stack: only indices below availableInputBufferCount hold free buffers, and buffers
     * are popped from and pushed to the top.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    /**
     * Same stack scheme, for free output buffers.
     */
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;

    public final DecodeThread decodeThread;

    public Executor executor;
    public CallbackRunnable outputCallback;
    public CallbackRunnable inputCallback;

    // Shared variables guarded by lock.
    public long outputStartTimeUs;
    public DecoderInputBuffer currentInputBuffer;
    public FrameworkException exception;
    public boolean flushed;
    public boolean released;
    public int skippedOutputBufferCount;

    /**
     * Creates a decoder.
     *
     * @param inputBuffers The array to fill with input buffers from {@link #createInputBuffer}.
     * @param outputBuffers The array to fill with output buffers from {@link #createOutputBuffer}.
     */
    public SimpleDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        this.outputStartTimeUs = C.TIME_UNSET;
        this.queuedInputBuffers = new ArrayDeque<>();
        this.queuedOutputBuffers = new ArrayDeque<>();

        this.availableInputBuffers = inputBuffers;
        // The given arrays are filled in place by overridable factories, which run before any
        // subclass field is assigned.
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; ++i) {
            this.availableInputBuffers[i] = createInputBuffer();
        }

        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; ++i) {
            this.availableOutputBuffers[i] = createOutputBuffer();
        }

        this.decodeThread = new DecodeThread(this);
        // Started only after both pools are full.
        this.decodeThread.start();
    }

    public DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    public DecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(new ReleaseCallback(this, (byte) 18));
    }

    public abstract FrameworkException decode(
            DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public FrameworkException createUnexpectedDecodeException(Throwable error) {
        return new UnexpectedDecodeException("Unexpected decode error", error);
    }

    @Override
    public final DecoderInputBuffer dequeueInputBuffer() throws FrameworkException {
        synchronized (lock) {
            FrameworkException fatalDecodeException = this.exception;
            if (fatalDecodeException != null) {
                throw fatalDecodeException;
            }
            // The client may hold only one input buffer at a time; dequeuing again before queueing
            // it fails.
            MapUtil.checkState(this.currentInputBuffer == null);
            // Returns null when the pool is empty. For example, with 3 free buffers, index 2 is
            // returned and the count drops to 2.
            DecoderInputBuffer inputBuffer =
                    this.availableInputBufferCount == 0
                            ? null
                            : this.availableInputBuffers[--this.availableInputBufferCount];
            this.currentInputBuffer = inputBuffer;
            return inputBuffer;
        }
    }

    @Override
    public final void queueInputBuffer(Object inputBuffer) throws FrameworkException {
        queueInputBuffer((DecoderInputBuffer) inputBuffer);
    }

    public final void queueInputBuffer(DecoderInputBuffer inputBuffer) throws FrameworkException {
        synchronized (lock) {
            FrameworkException fatalDecodeException = this.exception;
            if (fatalDecodeException != null) {
                throw fatalDecodeException;
            }
            // Only the buffer last handed out may be queued.
            MapUtil.checkArgument(inputBuffer == currentInputBuffer);
            queuedInputBuffers.addLast(inputBuffer);
            // Wakes the decode thread if this input, together with a free output buffer, makes
            // decoding possible.
            maybeNotifyDecodeLoop();
            currentInputBuffer = null;
        }
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() throws FrameworkException {
        synchronized (lock) {
            FrameworkException fatalDecodeException = this.exception;
            if (fatalDecodeException != null) {
                throw fatalDecodeException;
            }
            if (queuedOutputBuffers.isEmpty()) {
                return null;
            }
            // Outputs come back in the order they were decoded, or null when none are ready.
            return (DecoderOutputBuffer) queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // Makes the decode thread reset on its next buffer and drop any output it is decoding
            // now.
            flushed = true;
            skippedOutputBufferCount = 0;
            if (currentInputBuffer != null) {
                // Returned without firing the input callback, unlike buffers consumed by decoding.
                releaseInputBuffer(currentInputBuffer, false);
                currentInputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                releaseInputBuffer((DecoderInputBuffer) queuedInputBuffers.removeFirst(), false);
            }
            while (!queuedOutputBuffers.isEmpty()) {
                ((DecoderOutputBuffer) queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    @Override
    public void release() {
        synchronized (lock) {
            released = true;
            // Only the decode thread waits on lock, so this notify wakes it and lets it exit its
            // wait loop.
            lock.notify();
        }
        try {
            // Blocks until the decode thread ends; an interrupt is re-flagged on the current
            // thread.
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void setCallback(DecoderCallback callback, Executor executor) {
        synchronized (lock) {
            this.executor = executor;
            // Two runnables wrap the same callback: the output one runs after each queued output,
            // and the input one after each input freed by decoding. Neither runs while executor is
            // null.
            this.outputCallback = new CallbackRunnable(callback, (byte) 2);
            this.inputCallback = new CallbackRunnable(callback, (byte) 3);
        }
    }

    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized (lock) {
            MapUtil.checkState(
                    availableInputBufferCount == availableInputBuffers.length || flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    public final boolean isAtOrAfterOutputStartTime(long timeUs) {
        synchronized (lock) {
            // TIME_UNSET means no start time, so every buffer passes. For example, with a start of
            // 1000, timeUs 999 is skipped and 1000 is kept.
            return outputStartTimeUs == C.TIME_UNSET || timeUs >= outputStartTimeUs;
        }
    }

    /**
     * Decodes one buffer; returns false when released or after a decode error, and true otherwise.
     */
    public final boolean decodeNextBuffer() throws InterruptedException {
        DecoderInputBuffer inputBuffer;
        DecoderOutputBuffer outputBuffer;
        boolean resetDecoder;
        FrameworkException decodeException = null;
        synchronized (lock) {
            // The loop re-checks after each wake until the decoder is released, or until queued
            // input and a free output buffer both exist.
            while (!released
                    && !(!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0)) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = (DecoderInputBuffer) queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // The flush flag is read and cleared together, so one flush resets the decoder once.
            resetDecoder = flushed;
            flushed = false;
        }
        // End-of-stream input is not decoded; only its flag is passed on to the output.
        if (inputBuffer.isEndOfStream()) {
            outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.isFirstSample()) {
                outputBuffer.addFlag(C.BUFFER_FLAG_FIRST_SAMPLE);
            }
            if (!isAtOrAfterOutputStartTime(inputBuffer.timeUs)) {
                outputBuffer.shouldBeSkipped = true;
            }
            // decode runs outside the lock so the client can queue, dequeue or flush meanwhile;
            // runtime errors and OutOfMemoryError are turned into a decode exception.
            try {
                decodeException = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                decodeException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e) {
                decodeException = createUnexpectedDecodeException(e);
            }
            if (decodeException != null) {
                synchronized (lock) {
                    // Stored for the client side, which throws it from its next dequeue or queue
                    // call.
                    exception = decodeException;
                }
                return false;
            }
        }
        synchronized (lock) {
            // A flush during decoding makes this output stale, so it is released instead of
            // queued.
            if (flushed) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                skippedOutputBufferCount++;
                outputBuffer.release();
            } else {
                // Skipped outputs are counted, and the total is attached to the next delivered
                // buffer and then reset. For example, two skipped outputs followed by one kept
                // output give that buffer a count of 2.
                outputBuffer.skippedOutputBufferCount = skippedOutputBufferCount;
                skippedOutputBufferCount = 0;
                queuedOutputBuffers.addLast(outputBuffer);
                if (outputCallback != null && executor != null) {
                    executor.execute(outputCallback);
                }
            }
            // On this path the input always goes back to its pool, with the input callback.
            releaseInputBuffer(inputBuffer, true);
        }
        return true;
    }

    /**
     * Wakes the decode loop if it can decode a buffer.
     */
    private void maybeNotifyDecodeLoop() {
        if (canDecodeBuffer()) {
            lock.notify();
        }
    }

    /**
     * Returns whether the decoder can proceed with decoding a buffer.
     */
    private boolean canDecodeBuffer() {
        return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
    }

    /**
     * Releases the provided output buffer.
     */
    public final void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        synchronized (lock) {
            outputBuffer.clear();
            // The freed output buffer may let a waiting decode proceed.
            availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
            maybeNotifyDecodeLoop();
        }
    }

    /**
     * Releases the provided input buffer.
     */
    public final void releaseInputBuffer(DecoderInputBuffer inputBuffer, boolean notifyCallback) {
        // Not synchronized itself; the callers in this class hold lock when they call it.
        inputBuffer.clear();
        availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        if (notifyCallback && inputCallback != null && executor != null) {
            executor.execute(inputCallback);
        }
    }
}
