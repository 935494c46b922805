/*
 * Immutable snapshot of one playback session: the episode item and its tracks, the player backend
 * and play method, the server session and live-stream ids, the chosen media source, the decoders,
 * transcoding details, the subtitle delay and the selected audio and subtitle indices. The
 * constructor rejects a null item, backend, play method or media source, and derives
 * subtitleEnabled and mediaSourceId from its inputs. copy builds a new instance from an existing
 * one, choosing per field between the source value and a supplied value by a bitmask. equals,
 * hashCode and toString cover all thirteen constructor arguments and treat subtitleDelay as a
 * duration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.PlayMethod;
import org.jellyfin.sdk.model.api.TranscodingInfo;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class CurrentPlayback {
    public final EpisodeItem item;
    public final List tracks;
    public final PlayerType backend;
    public final PlayMethod playMethod;
    public final String playSessionId;
    public final String liveStreamId;
    public final MediaSourceInfo mediaSourceInfo;
    public final String videoDecoder;
    public final String audioDecoder;
    public final TranscodingInfo transcodeInfo;
    /**
     * Packed duration value; it is compared through Duration2.durationEquals, hashed with
     * CommonUtils.hashLong and printed with Duration2.format, never used as a plain number.
     */
    public final long subtitleDelay;
    public final int audioIndex;
    public final int subtitleIndex;
    /**
     * Derived, not passed in, so it cannot disagree with subtitleIndex.
     */
    public final boolean subtitleEnabled;
    /**
     * Derived from the media source's string id; it stays null when that id is null.
     */
    public final UUID mediaSourceId;

    public CurrentPlayback(EpisodeItem item, List tracks, PlayerType backend, PlayMethod playMethod, String playSessionId, String liveStreamId, MediaSourceInfo mediaSourceInfo, String videoDecoder, String audioDecoder, TranscodingInfo transcodeInfo, long subtitleDelay, int audioIndex, int subtitleIndex) {
        String id;
        // These getClass calls serve as null checks, throwing NullPointerException for a missing
        // item, backend or play method before any field is assigned.
        item.getClass();
        backend.getClass();
        playMethod.getClass();
        this.item = item;
        this.tracks = tracks;
        this.backend = backend;
        this.playMethod = playMethod;
        this.playSessionId = playSessionId;
        this.liveStreamId = liveStreamId;
        this.mediaSourceInfo = mediaSourceInfo;
        this.videoDecoder = videoDecoder;
        this.audioDecoder = audioDecoder;
        this.transcodeInfo = transcodeInfo;
        this.subtitleDelay = subtitleDelay;
        this.audioIndex = audioIndex;
        this.subtitleIndex = subtitleIndex;
        // A negative index means no subtitle track: -1 gives false, while 0 or any higher index
        // gives true.
        subtitleEnabled = subtitleIndex >= 0;
        id = mediaSourceInfo.getId();
        // The parser is skipped for a null id, so mediaSourceId is null in that case.
        mediaSourceId = id != null ? UUIDSerializerKt.toUUIDOrNull(id) : null;
    }

    /**
     * Each set mask bit keeps the source's value instead of the argument: 1 item, 2 tracks, 64
     * media source, 128 video decoder, 256 audio decoder, 512 transcode info, 1024 subtitle delay,
     * 2048 audio index, 4096 subtitle index. For example, mask 6144 (2048 + 4096) takes the given
     * item, tracks, source, decoders, transcode info and delay but keeps both of the source's
     * indices.
     */
    public static CurrentPlayback copy(CurrentPlayback source, EpisodeItem item, ArrayList tracks, MediaSourceInfo info, String videoDecoder, String audioDecoder, TranscodingInfo transcode, long subtitleDelay, int audioIndex, int subtitleIndex, int mask) {
        EpisodeItem resolvedItem = (mask & 1) != 0 ? source.item : item;
        List resolvedTracks = (mask & 2) != 0 ? source.tracks : tracks;

        // These four have no parameter and no mask bit, so every copy keeps the source's backend,
        // play method, session id and live stream id.
        PlayerType backend = source.backend;
        PlayMethod playMethod = source.playMethod;
        String playSessionId = source.playSessionId;
        String liveStreamId = source.liveStreamId;

        MediaSourceInfo mediaSourceInfo = (mask & 64) != 0 ? source.mediaSourceInfo : info;
        String resolvedVideoDecoder = (mask & 128) != 0 ? source.videoDecoder : videoDecoder;
        String resolvedAudioDecoder = (mask & 256) != 0 ? source.audioDecoder : audioDecoder;
        TranscodingInfo resolvedTranscode = (mask & 512) != 0 ? source.transcodeInfo : transcode;
        long resolvedDelay = (mask & 1024) != 0 ? source.subtitleDelay : subtitleDelay;
        int resolvedAudioIndex = (mask & 2048) != 0 ? source.audioIndex : audioIndex;
        int resolvedSubtitleIndex = (mask & 4096) != 0 ? source.subtitleIndex : subtitleIndex;
        source.getClass();

        // The resolved item, backend, play method and media source must all be non-null; a null
        // media source would otherwise fail inside the constructor when its id is read.
        resolvedItem.getClass();
        backend.getClass();
        playMethod.getClass();
        mediaSourceInfo.getClass();

        return new CurrentPlayback(resolvedItem, resolvedTracks, backend, playMethod, playSessionId, liveStreamId, mediaSourceInfo, resolvedVideoDecoder, resolvedAudioDecoder, resolvedTranscode, resolvedDelay, resolvedAudioIndex, resolvedSubtitleIndex);
    }

    @Override
    public final boolean equals(Object o) {
        if(this!=o) {
            if(o instanceof CurrentPlayback) {
                CurrentPlayback other = (CurrentPlayback)o;
                // Nullable strings and the transcode info go through EqualityUtil.areEqual, tracks
                // and media source use their own equals, and the enums compare by identity.
                // subtitleEnabled and mediaSourceId are left out because they follow from fields
                // that are compared.
                return EqualityUtil.areEqual(item, other.item) && tracks.equals(other.tracks) && backend == other.backend && playMethod == other.playMethod && EqualityUtil.areEqual(playSessionId, other.playSessionId) && EqualityUtil.areEqual(liveStreamId, other.liveStreamId) && mediaSourceInfo.equals(other.mediaSourceInfo) && EqualityUtil.areEqual(videoDecoder, other.videoDecoder) && EqualityUtil.areEqual(audioDecoder, other.audioDecoder) && EqualityUtil.areEqual(transcodeInfo, other.transcodeInfo) && Duration2.durationEquals(subtitleDelay, other.subtitleDelay) && audioIndex==other.audioIndex && subtitleIndex==other.subtitleIndex;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, in
        // constructor order. A null nullable field contributes 0, which keeps the result
        // consistent with equals.
        int itemPart=item.hashCode()*31;
        int tracksPart= IntHash.hashCombine(tracks, itemPart, 31);
        int backendPart = (backend.hashCode() + tracksPart) * 31;
        int playMethodPart=(playMethod.hashCode()+backendPart)*31;
        String sessionId = this.playSessionId;
        int sessionHash;
        if(sessionId==null) { sessionHash=0; } else { sessionHash=sessionId.hashCode(); }
        int liveStreamPart = (playMethodPart + sessionHash) * 31;
        String liveId = this.liveStreamId;
        int liveStreamHash;
        if(liveId==null) { liveStreamHash=0; }
        else { liveStreamHash=liveId.hashCode(); }
        int mediaSourcePart=(liveStreamPart+liveStreamHash)*31;
        int videoDecoderPart=(mediaSourceInfo.hashCode()+mediaSourcePart)*31;
        String video = this.videoDecoder;
        int videoHash;
        if(video==null) { videoHash=0; }
        else { videoHash=video.hashCode(); }
        int audioDecoderPart=(videoDecoderPart+videoHash)*31;
        String audio=this.audioDecoder;
        int audioHash;
        if(audio==null) { audioHash=0; }
        else { audioHash=audio.hashCode(); }
        int transcodePart=(audioDecoderPart+audioHash)*31;
        TranscodingInfo transcode=this.transcodeInfo;
        int transcodeHash;
        if(transcode!=null) { transcodeHash=transcode.hashCode(); }
        else { transcodeHash=0; }
        int delayPart=(transcodePart+transcodeHash)*31;
        Dispatchers dispatchers = Duration2.Companion;
        // The final step folds in the subtitle delay through CommonUtils.hashLong, then the audio
        // index, then the subtitle index, each followed by a multiply by 31 except the last.
        return ((CommonUtils.hashLong(this.subtitleDelay) + delayPart) * 31 + this.audioIndex) * 31 + this.subtitleIndex;
    }

    @Override
    public final String toString() {
        // Formatting the delay first prints it as a duration instead of its raw long.
        String delay=Duration2.format(this.subtitleDelay);
        StringBuilder builder=new StringBuilder("CurrentPlayback(item=");
        builder.append(this.item);
        builder.append(", tracks=");
        builder.append(this.tracks);
        builder.append(", backend=");
        builder.append(this.backend);
        builder.append(", playMethod=");
        builder.append(this.playMethod);
        builder.append(", playSessionId=");
        // The helper receives the builder, the session id, the live stream label, the live stream
        // id and the media source label, in that order.
        DensityProvider.appendField(builder, this.playSessionId, ", liveStreamId=", this.liveStreamId, ", mediaSourceInfo=");
        // IntHash.appendAndClose gets the builder, subtitleIndex and the closing parenthesis, and
        // the string it returns is the result.
        return IntHash.appendAndClose(builder.append(this.mediaSourceInfo).append(", videoDecoder=").append(this.videoDecoder).append(", audioDecoder=").append(this.audioDecoder).append(", transcodeInfo=").append(this.transcodeInfo).append(", subtitleDelay=").append(delay).append(", audioIndex=").append(this.audioIndex).append(", subtitleIndex="), this.subtitleIndex, ")");
    }
}
