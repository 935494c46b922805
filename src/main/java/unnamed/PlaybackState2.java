/*
 * Immutable snapshot of player state that includes a playlist, the current position in it and a
 * bitrate cap. copy rebuilds it field by field under a mask. hasNextItem and getUpcomingItems read
 * the playlist through playlistIndex. equals and toString use all eleven fields, while hashCode
 * uses the playlist's items in place of the playlist itself.
 */
package unnamed;

import java.util.List;

public final class PlaybackState2 {
  public final TextStyleHolder2 loading;
  public final CurrentMediaInfo currentMediaInfo;
  public final CurrentPlayback currentPlayback;
  public final SessionState currentItemPlayback;
  public final SegmentState currentSegment;
  public final AnalyticsState analyticsState;
  public final List subtitleCues;
  public final EpisodeItem nextUp;
  public final int playlistIndex;
  public final Playlist playlist;
  public final long maxBitrate;

  public PlaybackState2(TextStyleHolder2 loading, CurrentMediaInfo currentMediaInfo, CurrentPlayback currentPlayback,
                        SessionState currentItemPlayback, SegmentState currentSegment,
                        AnalyticsState analyticsState, List subtitleCues, EpisodeItem nextUp,
                        int  playlistIndex, Playlist playlist, long maxBitrate) {
    // currentMediaInfo must be non-null, or getClass() throws NullPointerException. equals and
    // hashCode also expect loading, analyticsState, subtitleCues and playlist to be non-null.
    currentMediaInfo.getClass();
    this.loading = loading;
    this.currentMediaInfo = currentMediaInfo;
    this.currentPlayback = currentPlayback;
    this.currentItemPlayback = currentItemPlayback;
    this.currentSegment = currentSegment;
    this.analyticsState = analyticsState;
    this.subtitleCues = subtitleCues;
    this.nextUp = nextUp;
    this.playlistIndex = playlistIndex;
    this.playlist = playlist;
    this.maxBitrate = maxBitrate;
  }

  /**
   * Each mask bit keeps the source's value in place of the argument, from 1 for loading up to 1024
   * for maxBitrate in declaration order. Example: mask 1023 copies every field from source except
   * maxBitrate, which comes from the argument.
   */
  public static PlaybackState2 copy(PlaybackState2 source,
                                    TextStyleHolder2 loading,
                                    CurrentMediaInfo currentMediaInfo,
                                    CurrentPlayback currentPlayback,
                                    SessionState currentItemPlayback,
                                    SegmentState currentSegment,
                                    AnalyticsState analyticsState,
                                    List subtitleCues,
                                    EpisodeItem nextUp,
                                    int playlistIndex,
                                    Playlist playlist,
                                    long maxBitrate,
                                    int mask) {
    TextStyleHolder2 newLoading;
    if ((mask & 1) != 0) {
      newLoading = source.loading;
    } else {
      newLoading = loading;
    }

    CurrentMediaInfo newCurrentMediaInfo;
    if ((mask & 2) != 0) {
      newCurrentMediaInfo = source.currentMediaInfo;
    } else {
      newCurrentMediaInfo = currentMediaInfo;
    }

    CurrentPlayback newCurrentPlayback;
    if ((mask & 4) != 0) {
      newCurrentPlayback = source.currentPlayback;
    } else {
      newCurrentPlayback = currentPlayback;
    }

    SessionState newCurrentItemPlayback;
    if ((mask & 8) != 0) {
      newCurrentItemPlayback = source.currentItemPlayback;
    } else {
      newCurrentItemPlayback = currentItemPlayback;
    }

    SegmentState newCurrentSegment;
    if ((mask & 16) != 0) {
      newCurrentSegment = source.currentSegment;
    } else {
      newCurrentSegment = currentSegment;
    }

    AnalyticsState newAnalyticsState;
    if ((mask & 32) != 0) {
      newAnalyticsState = source.analyticsState;
    } else {
      newAnalyticsState = analyticsState;
    }

    List newSubtitleCues;
    if ((mask & 64) != 0) {
      newSubtitleCues = source.subtitleCues;
    } else {
      newSubtitleCues = subtitleCues;
    }

    EpisodeItem newNextUp;
    if ((mask & 128) != 0) {
      newNextUp = source.nextUp;
    } else {
      newNextUp = nextUp;
    }

    int newPlaylistIndex;
    if ((mask & 256) != 0) {
      newPlaylistIndex = source.playlistIndex;
    } else {
      newPlaylistIndex = playlistIndex;
    }

    Playlist newPlaylist;
    if ((mask & 512) != 0) {
      newPlaylist = source.playlist;
    } else {
      newPlaylist = playlist;
    }

    long newMaxBitrate;
    if ((mask & 1024) != 0) {
      newMaxBitrate = source.maxBitrate;
    } else {
      newMaxBitrate = maxBitrate;
    }

    // These null checks run after selection, so a null currentMediaInfo, subtitleCues or playlist
    // fails whether it came from the source or from an argument.
    source.getClass();
    newCurrentMediaInfo.getClass();
    newSubtitleCues.getClass();
    newPlaylist.getClass();
    return new PlaybackState2(newLoading, newCurrentMediaInfo, newCurrentPlayback, newCurrentItemPlayback,
        newCurrentSegment, newAnalyticsState, newSubtitleCues, newNextUp, newPlaylistIndex, newPlaylist,
        newMaxBitrate);
  }

  public final boolean hasNextItem() {
    // True when at least one item follows the current index; for example, index 2 in a 4-item
    // playlist gives 3 < 4, which is true.
    return this.playlistIndex + 1 < this.playlist.items.size();
  }

  public final List getUpcomingItems() {
    List items = this.playlist.items;
    int start = this.playlistIndex;
    start++;
    // Clamping to the list size turns an index at the last item into an empty sublist rather than
    // an exception; for example, index 3 of 4 items yields subList(4, 4). Index -1 yields the
    // whole list.
    if (start > items.size()) {
      start = items.size();
    }

    return items.subList(start, items.size());
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlaybackState2) {
        PlaybackState2 update = ((PlaybackState2) other);
        // The fields that may be null go through EqualityUtil.areEqual, while the rest are
        // compared with equals directly.
        if (this.loading.equals(update.loading)
            && EqualityUtil.areEqual(this.currentMediaInfo, update.currentMediaInfo)
            && EqualityUtil.areEqual(this.currentPlayback, update.currentPlayback)
            && EqualityUtil.areEqual(this.currentItemPlayback, update.currentItemPlayback)
            && EqualityUtil.areEqual(this.currentSegment, update.currentSegment)
            && this.analyticsState.equals(update.analyticsState)
            && this.subtitleCues.equals(update.subtitleCues)
            && EqualityUtil.areEqual(this.nextUp, update.nextUp)
            && this.playlistIndex == update.playlistIndex
            && this.playlist.equals(update.playlist)
            && this.maxBitrate == update.maxBitrate) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Chains the fields in declaration order with a multiplier of 31, and each null optional field
    // contributes 0.
    int result = this.loading.hashCode() * 31;
    result = (this.currentMediaInfo.hashCode() + result) * 31;
    CurrentPlayback currentPlayback = this.currentPlayback;
    result = (result + (currentPlayback == null ? 0 : currentPlayback.hashCode())) * 31;
    SessionState currentItemPlayback = this.currentItemPlayback;
    result = (result + (currentItemPlayback == null ? 0 : currentItemPlayback.hashCode())) * 31;
    SegmentState currentSegment = this.currentSegment;
    result = (result + (currentSegment == null ? 0 : currentSegment.hashCode())) * 31;
    result = (this.analyticsState.hashCode() + result) * 31;
    result = HashUtil.combineHash(this.subtitleCues, result, 31);
    EpisodeItem nextUp = this.nextUp;
    result = ((result + (nextUp != null ? nextUp.hashCode() : 0)) * 31 + this.playlistIndex) * 31;
    // Only playlist.items enters the hash, even though equals compares the whole playlist.
    result = HashUtil.combineHash(this.playlist.items, result, 31);
    long maxBitrate = this.maxBitrate;
    // Folds the 64-bit bitrate into an int by XORing its halves; for example, 0x100000005 gives 4.
    return result + (int) (maxBitrate ^ maxBitrate >>> 32);
  }

  @Override
  public final String toString() {
    // The printed name is PlaybackState, without the trailing 2.
    StringBuilder builder = new StringBuilder("PlaybackState(loading=");
    builder.append(this.loading);
    builder.append(", currentMediaInfo=");
    builder.append(this.currentMediaInfo);
    builder.append(", currentPlayback=");
    builder.append(this.currentPlayback);
    builder.append(", currentItemPlayback=");
    builder.append(this.currentItemPlayback);
    builder.append(", currentSegment=");
    builder.append(this.currentSegment);
    builder.append(", analyticsState=");
    builder.append(this.analyticsState);
    builder.append(", subtitleCues=");
    builder.append(this.subtitleCues);
    builder.append(", nextUp=");
    builder.append(this.nextUp);
    builder.append(", playlistIndex=");
    builder.append(this.playlistIndex);
    builder.append(", playlist=");
    builder.append(this.playlist);
    builder.append(", maxBitrate=");
    return CommonUtils.appendLongAndString(this.maxBitrate, ")", builder);
  }
}
