/*
 * A timeline holding exactly one window and one period for a single media item. o reports a count
 * of 1, and f, l and m ignore their index argument, so every index yields the same item. The
 * period and window objects passed in are filled in place from the item's mediaId, with times
 * converted from milliseconds to microseconds.
 */
package unnamed;

public final class MediaItemTimeline extends b98 {
    public final long defaultPositionUs;
    public final PlaybackState3 mediaItem;
    public final PlaybackMediaItem windowTiming;

    public MediaItemTimeline(PlaybackState3 playbackState3, long j, PlaybackMediaItem playbackMediaItem) {
        this.mediaItem = playbackState3;
        this.defaultPositionUs = j;
        this.windowTiming = playbackMediaItem;
    }

    @Override
    public final y88 f(int i, y88 period, boolean z) {
        String str;
        period.getClass();
        str = this.mediaItem.mediaId;
        DurationCompanion companion = Duration2.Companion;
        // The period uses mediaId for both of its first two arguments.
        // windowTiming.startPositionMs is converted to microseconds, so 1500 ms becomes 1,500,000.
        period.h(str, str, 0, Duration2.convert(hj6.V(this.windowTiming.startPositionMs, TimeUnit2.MILLISECONDS), TimeUnit2.MICROSECONDS), 0L, ContentAdInfo.NONE, false);
        return period;
    }

    @Override
    public final Object l(int i) {
        String str;
        str = this.mediaItem.mediaId;
        str.getClass();
        return str;
    }

    @Override
    public final a98 m(int i, a98 window, long j) {
        String str;
        hj4 liveConfiguration;
        long j2;
        window.getClass();
        PlaybackState3 mediaItem = this.mediaItem;
        str = mediaItem.mediaId;
        liveConfiguration = mediaItem.liveConfiguration;
        long j3 = this.defaultPositionUs;
        // The -9223372036854775807 marker is passed through unchanged rather than being scaled by
        // 1000 like a real position.
        if (j3 == -9223372036854775807L) {
            j2 = -9223372036854775807L;
        } else {
            DurationCompanion companion = Duration2.Companion;
            j2 = Duration2.convert(hj6.V(j3, TimeUnit2.MILLISECONDS), TimeUnit2.MICROSECONDS);
        }
        window.b(str, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, true, false, liveConfiguration, 0L, j2, 0, 0, 0L);
        return window;
    }

    @Override
    public final int o() {
        return 1;
    }
}
