/*
 * Derives the playback position of an AudioTrack. getPlaybackPositionUs polls the track's head
 * position at most once per 5 ms of elapsed realtime, reads it as an unsigned 32-bit count and
 * widens it with wrapCount and rolloverOffset. getPositionUs passes that count, or, in a non-zero
 * timestampMode, the caller's time plus positionOffset, through un8 helpers and subtracts
 * latencyOffset. Once pauseTimeUs is set, both methods take the frozen or extrapolated count from
 * getPausedPositionUs and cap it by outputPosition. reset clears the mode, offsets and timestamps
 * but leaves the head-position counters untouched.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioPositionTracker {
    public final b6 playbackOwner;
    public final qx7 clock;
    public final AudioTrack audioTrack;
    public final boolean isPcm;
    public final int sampleRate;
    public final long frameDurationUs;
    public final zw timestampHelper;
    public final long[] latencySamples;
    public Method getLatencyMethod;
    public long latencyOffset;
    public int lastSampleIndex;
    public long rolloverOffset;
    public boolean pendingRollover;
    public float playbackSpeed;
    public long positionOffset;
    public int timestampMode;
    public long positionBase;
    public long pausedPosition;
    public long outputPosition;
    public long lastStartTime;
    public long lastTimestampUs;
    public long adjustedPosition;
    public long lastPlaybackHeadPosition;
    public long wrapCount;
    public long pauseTimeUs;
    public long headStuckStartMs;
    public long pendingCallbackUs;
    public long lastPollTimeMs;

    public AudioPositionTracker(b6 playbackOwner, qx7 clock, AudioTrack audioTrack, int audioFormat, int channelCount, int minBufferSize) {
        this.playbackOwner = playbackOwner;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // The method is looked up reflectively; when AudioTrack has no getLatency, the
            // exception is swallowed and the field stays null.
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException unused) {
        }
        this.latencySamples = new long[10];
        // The value -9223372036854775807 marks a time as unset, and the methods below compare
        // against it before they use a stored time.
        this.lastStartTime = -9223372036854775807L;
        this.lastTimestampUs = -9223372036854775807L;
        this.timestampHelper = new zw(audioTrack, playbackOwner);
        this.sampleRate = audioTrack.getSampleRate();
        boolean isLinearPcm = un8.Q(audioFormat);
        this.isPcm = isLinearPcm;
        // Only formats that un8.Q accepts get a value from the per-channel buffer size; all others
        // keep the unset marker. A channelCount of 0 throws ArithmeticException here.
        this.frameDurationUs = isLinearPcm ? un8.d0(this.sampleRate, minBufferSize / channelCount) : -9223372036854775807L;
        this.lastPlaybackHeadPosition = 0L;
        this.wrapCount = 0L;
        this.pendingRollover = false;
        this.rolloverOffset = 0L;
        this.pauseTimeUs = -9223372036854775807L;
        this.headStuckStartMs = -9223372036854775807L;
        this.adjustedPosition = 0L;
        this.latencyOffset = 0L;
        this.playbackSpeed = 1.0f;
        this.pendingCallbackUs = -9223372036854775807L;
    }

    public final long getPlaybackPositionUs() {
        if (this.pauseTimeUs != -9223372036854775807L) {
            long pausedPositionUs = getPausedPositionUs();
            return Math.min(this.outputPosition, pausedPositionUs);
        }
        qx7 clock = this.clock;
        clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Polls are rate-limited: within 5 ms of the last poll, the cached counters are returned
        // unchanged.
        if (elapsedRealtime - this.lastPollTimeMs >= 5) {
            int playState = this.audioTrack.getPlayState();
            update:
            if (playState != 1) {
                // The mask reads the int head position as unsigned, so -1 becomes 4294967295 and
                // not a negative count.
                long playbackHeadPosition = this.audioTrack.getPlaybackHeadPosition() & 4294967295L;
                if (Build.VERSION.SDK_INT <= 29) {
                    // A zero head position while playing after earlier progress keeps the last known position.
                    if (playbackHeadPosition == 0 && this.lastPlaybackHeadPosition > 0 && playState == 3) {
                        if (this.headStuckStartMs == -9223372036854775807L) {
                            this.headStuckStartMs = elapsedRealtime;
                        }
                        // Breaking out skips the wrap check and keeps lastPlaybackHeadPosition,
                        // while lastPollTimeMs below is still updated.
                        break update;
                    }
                    this.headStuckStartMs = -9223372036854775807L;
                }
                long j = this.lastPlaybackHeadPosition;
                // A head position smaller than last time counts as a wrap. For example, last
                // 4294967000 and new 200 with no pending rollover raise wrapCount to 1, which
                // gives 200 + 4294967296 = 4294967496. With pendingRollover set, the old head is
                // added to rolloverOffset instead.
                if (j > playbackHeadPosition) {
                    if (this.pendingRollover) {
                        this.rolloverOffset += j;
                        this.pendingRollover = false;
                    } else {
                        this.wrapCount++;
                    }
                }
                this.lastPlaybackHeadPosition = playbackHeadPosition;
            }
            this.lastPollTimeMs = elapsedRealtime;
        }
        return this.lastPlaybackHeadPosition + this.rolloverOffset + (this.wrapCount << 32);
    }

    public final long getPositionUs(long j) {
        int i = this.timestampMode;
        // Mode 0 uses the frame count from the paused or the playing path; any other mode uses j
        // plus positionOffset with playbackSpeed. Subtracting latencyOffset can go below zero, so
        // the result is clamped at 0.
        long position = Math.max(0L, (i == 0 ? this.pauseTimeUs != -9223372036854775807L ? un8.d0(this.sampleRate, getPausedPositionUs()) : un8.d0(this.sampleRate, getPlaybackPositionUs()) : un8.E(j + this.positionOffset, this.playbackSpeed)) - this.latencyOffset);
        if (this.pauseTimeUs != -9223372036854775807L) {
            return Math.min(un8.d0(this.sampleRate, this.outputPosition), position);
        }
        return position;
    }

    public final long getPausedPositionUs() {
        // Play state 2 is AudioTrack.PLAYSTATE_PAUSED, and there the count stays at positionBase.
        // Otherwise the time elapsed since pauseTimeUs, scaled with playbackSpeed, is added with
        // RoundingMode.UP.
        if (this.audioTrack.getPlayState() == 2) {
            return this.positionBase;
        }
        qx7 clock = this.clock;
        clock.getClass();
        long nowUs = un8.X(SystemClock.elapsedRealtime());
        long j = this.pauseTimeUs;
        return this.positionBase + un8.f0(un8.E(nowUs - j, this.playbackSpeed), this.sampleRate, 1000000L, RoundingMode.UP);
    }

    public final void notifyPositionDelayed(long j) {
        long j2 = this.pendingCallbackUs;
        if (j2 == -9223372036854775807L || j < j2) {
            return;
        }
        long elapsedUs = un8.I(j - j2, this.playbackSpeed);
        this.clock.getClass();
        long eventTimeMs = System.currentTimeMillis() - un8.l0(elapsedUs);
        // The pending time is cleared before the thread check, so each pending time is consumed by
        // at most one call.
        this.pendingCallbackUs = -9223372036854775807L;
        v54 queue = ((hx) this.playbackOwner.u).i;
        queue.getClass();
        if (Thread.currentThread() == queue.a) {
            queue.f(-1, new dx(eventTimeMs));
        }
    }

    public final void reset() {
        this.positionOffset = 0L;
        this.timestampMode = 0;
        this.lastSampleIndex = 0;
        this.pausedPosition = 0L;
        this.lastTimestampUs = -9223372036854775807L;
        this.lastStartTime = -9223372036854775807L;
    }
}
