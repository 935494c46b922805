/*
 * Value holder for a media source's id, video stream, lists of audio streams, subtitle streams and
 * chapters, and trick-play info. EMPTY stands for no media, with null single-valued fields and one
 * empty list shared by all three list fields.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.TrickplayInfo;

public final class CurrentMediaInfo {
    public static final CurrentMediaInfo EMPTY;

    public final String sourceId;
    public final VideoStreamInfo videoStream;
    public final List audioStreams;
    public final List subtitleStreams;
    public final List chapters;
    public final TrickplayInfo trickPlayInfo;

    static {
        List empty = EmptyItemList.INSTANCE;
        // All three lists share the single EmptyItemList instance.
        EMPTY = new CurrentMediaInfo(null, null, empty, empty, empty, null);
    }

    public CurrentMediaInfo(String sourceId, VideoStreamInfo videoStream, List audioStreams, List subtitleStreams, List chapters, TrickplayInfo trickPlayInfo) {
        // getClass throws NullPointerException on a null audio or subtitle list; chapters and the
        // other fields are stored unchecked.
        audioStreams.getClass();
        subtitleStreams.getClass();
        this.sourceId = sourceId;
        this.videoStream = videoStream;
        this.audioStreams = audioStreams;
        this.subtitleStreams = subtitleStreams;
        this.chapters = chapters;
        this.trickPlayInfo = trickPlayInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof CurrentMediaInfo
                && EqualsKt.areEqual(sourceId, ((CurrentMediaInfo) obj).sourceId)
                && EqualsKt.areEqual(videoStream, ((CurrentMediaInfo) obj).videoStream)
                && EqualsKt.areEqual(audioStreams, ((CurrentMediaInfo) obj).audioStreams)
                && EqualsKt.areEqual(subtitleStreams, ((CurrentMediaInfo) obj).subtitleStreams)
                && chapters.equals(((CurrentMediaInfo) obj).chapters)
                && EqualsKt.areEqual(trickPlayInfo, ((CurrentMediaInfo) obj).trickPlayInfo);
    }

    public int hashCode() {
        int result = (sourceId == null ? 0 : sourceId.hashCode());
        result = 31 * result + (videoStream == null ? 0 : videoStream.hashCode());
        result = IntHash.hashStep(audioStreams, 31 * result, 31);
        result = IntHash.hashStep(subtitleStreams, result, 31);
        result = IntHash.hashStep(chapters, result, 31);
        // The trick-play hash is added after the three hashStep calls with no extra multiply; a
        // null trick-play counts as 0.
        result = result + (trickPlayInfo == null ? 0 : trickPlayInfo.hashCode());
        return result;
    }

    public String toString() {
        return "CurrentMediaInfo(sourceId=" + sourceId + ", videoStream=" + videoStream
                + ", audioStreams=" + audioStreams + ", subtitleStreams=" + subtitleStreams
                + ", chapters=" + chapters + ", trickPlayInfo=" + trickPlayInfo + ")";
    }
}
