/*
 * Per-track sample stream that reads from the owner's sample queue at trackIndex. While the owner
 * has a pending reset, isReady is false, skipData returns 0 and readData returns -3. Reads and
 * skips first let the owner notify the downstream format, and when they produce nothing the owner
 * may start a deferred retry. maybeThrowError raises the queue's error first, then the loader's
 * fatal error, then the current task's error once its count exceeds the retry minimum.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

public final class TrackSampleStream implements TrackSampleSource {
    public final ProgressiveSource owner;
    public final int trackIndex;
    public final boolean formatRequired;

    public TrackSampleStream(ProgressiveSource owner, int trackIndex, boolean formatRequired) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.formatRequired = formatRequired;
    }

    @Override
    public final boolean isReady() {
        ProgressiveSource owner = this.owner;
        return !owner.isPendingReset() && owner.sampleQueues[this.trackIndex].isReady(owner.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {
        try {
            ProgressiveSource owner = this.owner;
            owner.sampleQueues[this.trackIndex].maybeThrowError();
            TaskHolder state = owner.loader;
            int minRetryCount = owner.errorPolicy.getMinimumRetryCount(owner.dataType);
            IOException loadError = (IOException) state.fatalError;
            if (loadError != null) throw loadError;
            LoadTask loadInfo = (LoadTask) state.currentTask;
            if (loadInfo != null) {
                // Integer.MIN_VALUE from the policy means the task's own default applies. With a
                // minimum of 3, the error is thrown at the fourth failure but not at the third.
                int i = minRetryCount == Integer.MIN_VALUE ? loadInfo.defaultMinRetryCount : minRetryCount;
                IOException currentError = loadInfo.currentError;
                if (currentError != null && loadInfo.errorCount > i) throw currentError;
            }
        } catch (Throwable error) {
            // Rethrows the caught throwable unchanged, checked IOException included; the returned
            // value is never produced.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final int getBufferedSampleCount() {
        // A fixed count chosen by the constructor flag, not read from the queue.
        return this.formatRequired ? 4 : 0;
    }

    @Override
    public final int skipData(long streamOffset) {
        ProgressiveSource owner = this.owner;
        if (owner.isPendingReset()) return 0;

        int trackIndex = this.trackIndex;
        owner.maybeNotifyDownstreamFormat(trackIndex);
        TrackQueue track = owner.sampleQueues[trackIndex];
        int numSamplesToSkip = track.getSkipCount(streamOffset, owner.loadingFinished);
        track.skip(numSamplesToSkip);

        if (numSamplesToSkip == 0) {
            owner.maybeStartDeferredRetry(trackIndex);
        }
        return numSamplesToSkip;
    }

    @Override
    public final int readData(FormatSlot formatHolder, DecoderInputBuffer buffer, int readFlags) {
        ProgressiveSource owner = this.owner;
        if (owner.isPendingReset()) return -3;

        int trackIndex = this.trackIndex;
        owner.maybeNotifyDownstreamFormat(trackIndex);
        int result = owner.sampleQueues[trackIndex].read(formatHolder, buffer, readFlags, owner.loadingFinished);

        if (result == -3) {
            owner.maybeStartDeferredRetry(trackIndex);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
