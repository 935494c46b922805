/*
 * Holds an immutable record of player state: timeline, period ids, positions, playback state and
 * error, loading and seeking flags, track data, play-when-ready with its reasons, and speed
 * parameters. createInitial builds the first record. Each with… method copies every field into a
 * new instance and changes only its own group. The playing position is kept as an anchor: a
 * position value plus the elapsedRealtime at which it was taken. While playing,
 * getCurrentPositionMs extrapolates from that anchor, and withUpdatedPosition and withPositionInfo
 * re-anchor it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlayerSnapshot {

    /**
     * One shared instance fills both period-id slots in createInitial.
     */
    public static final PeriodId emptyPeriodId = new PeriodId(new Object());


    public final List mediaMetadata;


    public final boolean isSeeking;


    public final boolean isLoading;

    public final boolean playWhenReady;

    public final int suppressionReason;


    public final int playbackState;


    public final int playWhenReasonReason;


    public final PeriodId playbackSpeedInfo;


    public final PeriodId periodId;


    public final SpeedParameters playbackParameters;


    public final PlaybackError playbackError;


    public final TrackSelectorOutput trackSelection;


    public final TrackGroups playerInfo;


    public final Timeline timeline;


    public final long requestedPositionUs;


    /**
     * These four fields are volatile and not final, unlike the rest. Every with… method copies
     * whatever values they hold at the moment it runs.
     */
    public volatile long bufferedPositionUs;


    public volatile long totalBufferedDurationUs;


    public volatile long positionAnchorMs;


    public final long positionUs;


    /**
     * Must be read together with positionAnchorMs; getCurrentPositionMs retries until it sees a
     * consistent pair.
     */
    public volatile long positionAnchorRealtimeMs;

    public PlayerSnapshot(Timeline timeline, PeriodId periodId, long j, long j2, int i, PlaybackError playbackError, boolean z, TrackGroups playerInfo, TrackSelectorOutput trackSelection, List list, PeriodId periodId2, boolean z2, int i2, int i3, SpeedParameters videoFrame, long j3, long j4, long j5, long j6, boolean z3) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = j;
        this.requestedPositionUs = j2;
        this.playbackState = i;
        this.playbackError = playbackError;
        this.isLoading = z;
        this.playerInfo = playerInfo;
        this.trackSelection = trackSelection;
        this.mediaMetadata = list;
        this.playbackSpeedInfo = periodId2;
        this.playWhenReady = z2;
        this.playWhenReasonReason = i2;
        this.suppressionReason = i3;
        this.playbackParameters = videoFrame;
        this.bufferedPositionUs = j3;
        this.totalBufferedDurationUs = j4;
        this.positionAnchorMs = j5;
        this.positionAnchorRealtimeMs = j6;
        this.isSeeking = z3;
    }

    public static PlayerSnapshot createInitial(TrackSelectorOutput trackSelection) {
        Timeline timeline = Timeline.EMPTY;
        PeriodId periodId = emptyPeriodId;
        TrackGroups playerInfo = TrackGroups.EMPTY;
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        List immutableList = ImmutableArray.EMPTY;
        PeriodId periodId2 = emptyPeriodId;
        SpeedParameters videoFrame = SpeedParameters.DEFAULT;

        // Starts with playback state 1, so isPlayingReady is false and the position is returned
        // without extrapolation. positionUs starts at Long.MIN_VALUE + 1, and the buffer and
        // anchor values start at 0.
        return new PlayerSnapshot(timeline, periodId, -9223372036854775807L, 0, 1, null, false, playerInfo, trackSelection, immutableList, periodId2, false, 1, 0, videoFrame, 0, 0, 0, 0, false);
    }


    /**
     * Freezes the extrapolated position as the new anchor, taken with a fresh elapsedRealtime.
     * This lets later speed or state changes start from the right point.
     */
    public final PlayerSnapshot withUpdatedPosition() {
        long currentPositionMs = getCurrentPositionMs();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, currentPositionMs, elapsedRealtime, this.isSeeking);
    }


    /**
     * All three conditions must hold: state 3, playWhenReady set, and suppression 0. Otherwise the
     * anchor is treated as a fixed position.
     */
    public final boolean isPlayingReady() {
        return this.playbackState == 3 && this.playWhenReady && this.suppressionReason == 0;
    }


    public final PlayerSnapshot withIsLoading(boolean z) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, z, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    /**
     * The given id is stored in playbackSpeedInfo, the eleventh constructor slot; periodId keeps
     * its old value.
     */
    public final PlayerSnapshot withPeriodId(PeriodId periodId) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, periodId, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    /**
     * Argument mapping: j becomes the new anchor position, j2 positionUs, j3 requestedPositionUs
     * and j4 totalBufferedDurationUs. bufferedPositionUs is kept, and the anchor time is set to
     * now.
     */
    public final PlayerSnapshot withPositionInfo(PeriodId periodId, long j, long j2, long j3, long j4, TrackGroups playerInfo, TrackSelectorOutput trackSelection, List list) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return new PlayerSnapshot(this.timeline, periodId, j2, j3, this.playbackState, this.playbackError, this.isLoading, playerInfo, trackSelection, list, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, j4, j, elapsedRealtime, this.isSeeking);
    }


    public final PlayerSnapshot withIsSeeking(boolean z) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, z);
    }


    /**
     * i goes to playWhenReasonReason, i2 to suppressionReason and z to playWhenReady;
     * isPlayingReady depends on the last two.
     */
    public final PlayerSnapshot withPlayWhenReady(int i, int i2, boolean z) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, z, i, i2, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    public final PlayerSnapshot withError(PlaybackError playbackError) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    public final PlayerSnapshot withPlaybackParameters(SpeedParameters videoFrame) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, videoFrame, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    public final PlayerSnapshot withPlaybackState(int i) {
        return new PlayerSnapshot(this.timeline, this.periodId, this.positionUs, this.requestedPositionUs, i, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    public final PlayerSnapshot withTimeline(Timeline timeline) {
        return new PlayerSnapshot(timeline, this.periodId, this.positionUs, this.requestedPositionUs, this.playbackState, this.playbackError, this.isLoading, this.playerInfo, this.trackSelection, this.mediaMetadata, this.playbackSpeedInfo, this.playWhenReady, this.playWhenReasonReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAnchorMs, this.positionAnchorRealtimeMs, this.isSeeking);
    }


    public final long getCurrentPositionMs() {
        long j;
        long position;
        if (!isPlayingReady()) {
            return this.positionAnchorMs;
        }
        // Re-read until both volatile values belong to the same update.
        do {
            j = this.positionAnchorRealtimeMs;
            position = this.positionAnchorMs;
        } while (j != this.positionAnchorRealtimeMs);
        long elapsedRealtime = SystemClock.elapsedRealtime() - j;
        // The anchor goes through usToMs, then the elapsed ms times speed is added, truncated to a
        // long, and the sum goes through msToUs. For example, 10 000 after usToMs, 2 000 ms
        // elapsed and speed 1.5 give 10 000 + 3 000 = 13 000 before msToUs.
        return ArrayUtil.msToUs(ArrayUtil.usToMs(position) + ((long) (elapsedRealtime * this.playbackParameters.speed)));
    }
}
