/*
 * Holds an immutable snapshot of a playback session: loading flag, media, millisecond position,
 * buffer and duration, pause, speed, volume, subtitle delay, video size, a state byte, tracks and
 * timeline. copy makes changed snapshots. Its last argument is a bit mask that chooses which
 * fields keep the old value, so a single call can change any subset of fields. INITIAL is the
 * starting value. equals compares all fourteen fields, and hashCode folds them the way the
 * standard wrapper hashes do.
 */
package unnamed;

public final class PlaybackState3 {

    public final long timestamp;

    public final boolean isLoadingFile;

    public final double subtitleDelay;

    public final EventFilter tracks;

    public final MediaEntry media;

    public final VideoDimensions videoSize;

    public final long bufferMs;

    public final long positionMs;

    public final long durationMs;

    /**
     * Narrowed from the int given to the constructor; INITIAL uses 1.
     */
    public final byte state;

    public final boolean isPaused;

    public final float speed;

    public final float volume;

    public final Timeline timeline;

    public PlaybackState3(long j, boolean z, MediaEntry mediaSource, long j2, long j3, long j4, boolean z2, float f, float f2, double d, VideoDimensions playbackException, int i, EventFilter eventFilter, Timeline timeline) {
        this.timestamp = j;
        this.isLoadingFile = z;
        this.media = mediaSource;
        this.positionMs = j2;
        this.bufferMs = j3;
        this.durationMs = j4;
        this.isPaused = z2;
        this.speed = f;
        this.volume = f2;
        this.subtitleDelay = d;
        this.videoSize = playbackException;
        // The byte cast keeps only the low 8 bits; for example, 257 becomes 1 and 128 becomes
        // -128.
        this.state = (byte) i;
        this.tracks = eventFilter;
        this.timeline = timeline;
    }

    /**
     * Each set bit of i2 keeps the old field and ignores the matching argument, in constructor
     * order: 1 timestamp, 2 isLoadingFile, 4 media, 8 positionMs, and so on up to 8192 timeline.
     * For example, i2 = 16383 − 8 = 16375 keeps every field except positionMs, so only j2 takes
     * effect. With i2 = 0, every argument is used.
     */
    public static PlaybackState3 copy(PlaybackState3 playbackState3, long j, boolean z, MediaEntry mediaSource, long j2, long j3, long j4, boolean z2, float f, float f2, double d, VideoDimensions playbackException, int i, EventFilter eventFilter, Timeline timeline, int i2) {
        long j5 = (i2 & 1) != 0 ? playbackState3.timestamp : j;
        boolean z3 = (i2 & 2) != 0 ? playbackState3.isLoadingFile : z;
        MediaEntry mediaSource2 = (i2 & 4) != 0 ? playbackState3.media : mediaSource;
        long j6 = (i2 & 8) != 0 ? playbackState3.positionMs : j2;
        long j7 = (i2 & 16) != 0 ? playbackState3.bufferMs : j3;
        long j8 = (i2 & 32) != 0 ? playbackState3.durationMs : j4;
        boolean z4 = (i2 & 64) != 0 ? playbackState3.isPaused : z2;
        float f3 = (i2 & 128) != 0 ? playbackState3.speed : f;
        float f4 = (i2 & 256) != 0 ? playbackState3.volume : f2;
        double d2 = (i2 & 512) != 0 ? playbackState3.subtitleDelay : d;
        VideoDimensions playbackException2 = (i2 & 1024) != 0 ? playbackState3.videoSize : playbackException;
        // state is widened to int here and narrowed again by the constructor, so a kept value
        // round-trips unchanged.
        int i6 = (i2 & 2048) != 0 ? playbackState3.state : i;
        EventFilter eventFilter2 = (i2 & 4096) != 0 ? playbackState3.tracks : eventFilter;
        Timeline timeline2 = (i2 & 8192) != 0 ? playbackState3.timeline : timeline;
        // This null check matters when i2 is 0, because then no field of the source was read
        // above.
        playbackState3.getClass();
        return new PlaybackState3(j5, z3, mediaSource2, j6, j7, j8, z4, f3, f4, d2, playbackException2, i6, eventFilter2, timeline2);
    }

    public static final PlaybackState3 INITIAL;

    static {
        EventFilter eventFilter = EventFilter.EMPTY;
        eventFilter.getClass();
        // -9223372036854775807 is Long.MIN_VALUE + 1 and is used for the timestamp, position,
        // buffer and duration. Speed and volume start at 1.0, subtitle delay at 0, and the state
        // at 1.
        INITIAL = new PlaybackState3(-9223372036854775807L, false, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, 1.0f, 1.0f, 0.0d, VideoDimensions.NONE, 1, eventFilter, Timeline.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackState3)) {
            return false;
        }
        PlaybackState3 playbackState3 = (PlaybackState3) other;
        // media is compared null-safely. Float.compare and Double.compare treat NaN as equal to
        // NaN and 0.0 as different from -0.0, which agrees with the bit-based hashing below.
        return this.timestamp == playbackState3.timestamp && this.isLoadingFile == playbackState3.isLoadingFile && EqualityUtil.areEqual(this.media, playbackState3.media) && this.positionMs == playbackState3.positionMs && this.bufferMs == playbackState3.bufferMs && this.durationMs == playbackState3.durationMs && this.isPaused == playbackState3.isPaused && Float.compare(this.speed, playbackState3.speed) == 0 && Float.compare(this.volume, playbackState3.volume) == 0 && Double.compare(this.subtitleDelay, playbackState3.subtitleDelay) == 0 && this.videoSize.equals(playbackState3.videoSize) && this.state == playbackState3.state && this.tracks.equals(playbackState3.tracks) && this.timeline.equals(playbackState3.timeline);
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Each long folds its upper and lower halves with XOR, as Long.hashCode does, and booleans
        // add 1231 or 1237, as Boolean.hashCode does.
        int i = (((int) ((j >>> 32) ^ j)) * 31 + (this.isLoadingFile ? 1231 : 1237)) * 31;
        MediaEntry mediaSource = this.media;
        int i1 = (i + (mediaSource == null ? 0 : mediaSource.hashCode())) * 31;
        long j2 = this.positionMs;
        long j3 = this.bufferMs;
        long j4 = this.durationMs;
        int i2 = ((((i1 + (int) ((j2 >>> 32) ^ j2)) * 31 + (int) ((j3 >>> 32) ^ j3)) * 31 + (int) ((j4 >>> 32) ^ j4)) * 31 + (this.isPaused ? 1231 : 1237)) * 31;
        int speedHash = SharedHelpers.hashFloat(this.speed, i2, 31);
        int volumeHash = SharedHelpers.hashFloat(this.volume, speedHash, 31);
        long doubleToLongBits = Double.doubleToLongBits(this.subtitleDelay);
        int i3 = ((this.videoSize.hashCode() + (volumeHash + (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31) * 31 + this.state) * 31;
        // tracks is hashed through its entries list, while equals calls tracks.equals.
        int i4 = (this.tracks.entries.hashCode() + i3) * 31;
        return this.timeline.hashCode() + i4;
    }

    @Override
    public final String toString() {
        // The class is printed under the name PlaybackState, and the state byte is printed as a
        // number.
        return "PlaybackState(timestamp=" + this.timestamp + ", isLoadingFile=" + this.isLoadingFile + ", media=" + this.media + ", positionMs=" + this.positionMs + ", bufferMs=" + this.bufferMs + ", durationMs=" + this.durationMs + ", isPaused=" + this.isPaused + ", speed=" + this.speed + ", volume=" + this.volume + ", subtitleDelay=" + this.subtitleDelay + ", videoSize=" + this.videoSize + ", state=" + ((int) this.state) + ", tracks=" + this.tracks + ", timeline=" + this.timeline + ")";
    }
}
