/*
 * Captures every argument of a SegmentPlayback call and replays it when invoked as a two-argument
 * function. n() takes the composer from its first argument, forwards the stored values in
 * constructor order and returns yj8.a.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaSegmentDto;

public final class SegmentPlaybackAction implements jr2 {
    public final boolean autoSkip;
    public final MediaSourceInfo mediaSource;
    public final Action onProgress;
    public final PlaybackSession playbackSession;
    public final EpisodeItem playerController;
    public final long resumePositionTicks;
    public final MediaSegmentDto segmentInfo;
    public final Action onSegmentEnd;
    public final Action onSegmentStart;
    public final Action onSegmentSkip;
    public final boolean resumePositionTicksIsPlayer;
    public final Modifier2 segment;
    public final ItemHandler segmentId;
    public final Duration2 segmentSeekPositionTicks;
    public final long segmentSeekPositionTicksIsPlayer;
    public final PlayerControls2 segmentType;

    /**
     * Each argument goes to the field of the same name. n() passes them back in exactly this
     * order, so any change to the parameter order here must be matched there.
     */
    public SegmentPlaybackAction(EpisodeItem playerController, PlaybackSession playbackSession, PlayerControls2 segmentType, MediaSourceInfo mediaSource, boolean autoSkip, boolean resumePositionTicksIsPlayer, long resumePositionTicks, Duration2 segmentSeekPositionTicks, long segmentSeekPositionTicksIsPlayer, Action onSegmentStart, Action onSegmentEnd, Action onSegmentSkip, MediaSegmentDto segmentInfo, Action onProgress, Modifier2 segment, ItemHandler segmentId, int flags) {
        this.playerController = playerController;
        this.playbackSession = playbackSession;
        this.segmentType = segmentType;
        this.mediaSource = mediaSource;
        this.autoSkip = autoSkip;
        this.resumePositionTicksIsPlayer = resumePositionTicksIsPlayer;
        this.resumePositionTicks = resumePositionTicks;
        this.segmentSeekPositionTicks = segmentSeekPositionTicks;
        this.segmentSeekPositionTicksIsPlayer = segmentSeekPositionTicksIsPlayer;
        this.onSegmentStart = onSegmentStart;
        this.onSegmentEnd = onSegmentEnd;
        this.onSegmentSkip = onSegmentSkip;
        this.segmentInfo = segmentInfo;
        this.onProgress = onProgress;
        this.segment = segment;
        this.segmentId = segmentId;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        // The changed value comes from ChangedFlags.update applied to the fixed 4097 on every
        // call, so it does not depend on either argument.
        int changed = ChangedFlags.update(4097);
        // The composer goes second to last and changed goes last, after the sixteen stored values.
        SegmentPlaybackKt.SegmentPlayback(this.playerController, this.playbackSession, this.segmentType, this.mediaSource, this.autoSkip, this.resumePositionTicksIsPlayer, this.resumePositionTicks, this.segmentSeekPositionTicks, this.segmentSeekPositionTicksIsPlayer, this.onSegmentStart, this.onSegmentEnd, this.onSegmentSkip, this.segmentInfo, this.onProgress, this.segment, this.segmentId, composer, changed);
        // The result is always yj8.a, whatever SegmentPlayback does.
        return yj8.a;
    }
}
