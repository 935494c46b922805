/*
 * Record of playback choices: stream lists and selected indexes, speed, content scale, subtitle
 * delay, two flags and a bitrate cap. It provides field-by-field equals, hashCode and toString.
 * Equality and hashing walk the same eleven fields in the same order. subtitleDelay is compared
 * and printed through h32 helpers rather than handled as a raw long.
 */
package unnamed;

import java.util.List;

public final class PlaybackSettings {
    /**
     * audioIndex and subtitleIndex are the only reference fields the constructor does not check,
     * and hashCode counts a null index as 0.
     */
    public final Integer audioIndex;
    public final List audioStreams;
    public final j01 contentScale;
    public final boolean hasSubtitleDownloadPermission;
    public final long maxBitrate;
    public final float playbackSpeed;
    public final boolean playbackSpeedEnabled;
    public final boolean showDebugInfo;
    public final long subtitleDelay;
    public final List subtitleStreams;
    public final Integer subtitleIndex;

    public PlaybackSettings(boolean showDebugInfo, Integer audioIndex, List audioStreams, Integer subtitleIndex, List subtitleStreams, float playbackSpeed, j01 contentScale, long subtitleDelay, boolean hasSubtitleDownloadPermission, boolean playbackSpeedEnabled, long maxBitrate) {
        // These getClass() calls reject null lists or a null contentScale with
        // NullPointerException before any field is set.
        audioStreams.getClass();
        subtitleStreams.getClass();
        contentScale.getClass();
        this.showDebugInfo = showDebugInfo;
        this.audioIndex = audioIndex;
        this.audioStreams = audioStreams;
        this.subtitleIndex = subtitleIndex;
        this.subtitleStreams = subtitleStreams;
        this.playbackSpeed = playbackSpeed;
        this.contentScale = contentScale;
        this.subtitleDelay = subtitleDelay;
        this.hasSubtitleDownloadPermission = hasSubtitleDownloadPermission;
        this.playbackSpeedEnabled = playbackSpeedEnabled;
        this.maxBitrate = maxBitrate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSettings)) {
            return false;
        }
        PlaybackSettings playbackSettings = (PlaybackSettings) obj;
        // playbackSpeed is compared with Float.compare, so two NaN speeds are equal while 0.0f and
        // -0.0f are not.
        if (this.showDebugInfo != playbackSettings.showDebugInfo || !zl3.i(this.audioIndex, playbackSettings.audioIndex) || !zl3.i(this.audioStreams, playbackSettings.audioStreams) || !zl3.i(this.subtitleIndex, playbackSettings.subtitleIndex) || !zl3.i(this.subtitleStreams, playbackSettings.subtitleStreams) || Float.compare(this.playbackSpeed, playbackSettings.playbackSpeed) != 0 || !zl3.i(this.contentScale, playbackSettings.contentScale)) {
            return false;
        }
        // subtitleDelay is compared by h32.e rather than ==, while the two flags and maxBitrate
        // are compared as primitives.
        return h32.e(this.subtitleDelay, playbackSettings.subtitleDelay) && this.hasSubtitleDownloadPermission == playbackSettings.hasSubtitleDownloadPermission && this.playbackSpeedEnabled == playbackSettings.playbackSpeedEnabled && this.maxBitrate == playbackSettings.maxBitrate;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode(true) and Boolean.hashCode(false); each step
        // multiplies the running value by 31 before adding the next field.
        int iHashCode = (this.showDebugInfo ? 1231 : 1237) * 31;
        Integer audioIndex = this.audioIndex;
        int iHashCode2 = (iHashCode + (audioIndex == null ? 0 : audioIndex.hashCode())) * 31;
        int iAudioStreams = IntHash.combine(this.audioStreams, iHashCode2, 31);
        Integer num = this.subtitleIndex;
        int iSubtitleIndex = (iAudioStreams + (num != null ? num.hashCode() : 0)) * 31;
        int iSubtitleStreams = IntHash.combine(this.subtitleStreams, iSubtitleIndex, 31);
        int iR = ChangedBitsKt.combineFloat(this.playbackSpeed, iSubtitleStreams, 31);
        int iContentScale = (this.contentScale.hashCode() + iR) * 31;
        em1 durationCompanion = h32.u;
        int iFlags = (((CommonUtils.hashLong(this.subtitleDelay) + iContentScale) * 31 + (this.hasSubtitleDownloadPermission ? 1231 : 1237)) * 31 + (this.playbackSpeedEnabled ? 1231 : 1237)) * 31;
        long j = this.maxBitrate;
        // Folds the long the same way Long.hashCode does: maxBitrate 4294967301 (2^32 + 5) gives
        // 4294967301 ^ 1 = 2^32 + 4, which truncates to 4.
        return iFlags + (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        // subtitleDelay is rendered by h32.n instead of as a raw number.
        String strN = h32.n(this.subtitleDelay);
        StringBuilder sb = new StringBuilder("PlaybackSettings(showDebugInfo=");
        sb.append(this.showDebugInfo);
        sb.append(", audioIndex=");
        sb.append(this.audioIndex);
        sb.append(", audioStreams=");
        sb.append(this.audioStreams);
        sb.append(", subtitleIndex=");
        sb.append(this.subtitleIndex);
        sb.append(", subtitleStreams=");
        sb.append(this.subtitleStreams);
        sb.append(", playbackSpeed=");
        sb.append(this.playbackSpeed);
        sb.append(", contentScale=");
        sb.append(this.contentScale);
        sb.append(", subtitleDelay=");
        sb.append(strN);
        sb.append(", hasSubtitleDownloadPermission=");
        sb.append(this.hasSubtitleDownloadPermission);
        sb.append(", playbackSpeedEnabled=");
        sb.append(this.playbackSpeedEnabled);
        sb.append(", maxBitrate=");
        // maxBitrate, the closing parenthesis and the builder go to
        // CommonUtils.appendLongAndString, and its return value becomes the string.
        return CommonUtils.appendLongAndString(this.maxBitrate, ")", sb);
    }
}
