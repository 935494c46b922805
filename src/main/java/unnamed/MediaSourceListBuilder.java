/*
 * Fills a media-details list scope for a set of media sources. It adds a header item built from
 * the title, then, for each source that has streams, a details item, video, audio and subtitle
 * groups, and a separator between sources. apply is the only entry point. All label strings and
 * the Resources object are captured in the constructor and passed unchanged into the content
 * objects. Each addGroup call is given the size of the same list its provider holds, so the item
 * count and the provider's items agree.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;

public final class MediaSourceListBuilder implements Action {
   public final MediaSources $details;
   public final String $title;
   public final boolean $showDetails;
   public final String $videoHeading;
   public final String $audioHeading;
   public final String $subtitleHeading;
   public final String $codecLabel;
   public final String $extraLabel;
   public final Resources $resources;
   public final String $videoTitle;
   public final String $audioTitle;
   public final String $subtitleTitle;

   public MediaSourceListBuilder(MediaSources details, String title, boolean showDetails, String videoHeading, String audioHeading, String subtitleHeading, String codecLabel, String extraLabel, Resources resources, String videoTitle, String audioTitle, String subtitleTitle) {
      this.$details = details;
      this.$title = title;
      this.$showDetails = showDetails;
      this.$videoHeading = videoHeading;
      this.$audioHeading = audioHeading;
      this.$subtitleHeading = subtitleHeading;
      this.$codecLabel = codecLabel;
      this.$extraLabel = extraLabel;
      this.$resources = resources;
      this.$videoTitle = videoTitle;
      this.$audioTitle = audioTitle;
      this.$subtitleTitle = subtitleTitle;
   }

   @Override
   public final Object apply(Object o) {
      MediaScope scope = (MediaScope) o;
      MediaSources details = this.$details;
      ItemContent header = new ItemContent(details, this.$title, (byte) 16);
      ComposeError.emit(scope, null, new ContentHolder(header, 1338925566, true), 3);
      List sources = details.items;
      Iterator iterator = sources.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object next = iterator.next();
         int nextIndex = index + 1;
         // index starts at 0 and only grows, so it turns negative only when int overflows after
         // Integer.MAX_VALUE sources. In that case the code throws instead of passing on a
         // negative position.
         if (index < 0) {
            CollectionUtils2.throwIndexOverflow();
            throw null;
         }
         MediaSourceInfo info = (MediaSourceInfo) next;
         List<MediaStream> mediaStreams = info.getMediaStreams();
         // Sources whose stream list is null or empty emit nothing, but index still advances
         // below, so later sources keep their position in details.items.
         if (mediaStreams != null && !mediaStreams.isEmpty()) {
            ComposeError.emit(scope, null, AppUtils.bodyFont, 3);
            // index is the source's position in details.items, not a count of the sources actually
            // shown.
            SourceDetailsContent sourceDetails = new SourceDetailsContent(index, details, info, this.$showDetails, this.$videoHeading, this.$audioHeading, this.$subtitleHeading, this.$codecLabel, this.$extraLabel, this.$resources);
            ComposeError.emit(scope, null, new ContentHolder(sourceDetails, 2038010454, true), 3);

            // Each type is filtered by its own pass over mediaStreams, and streams of any type
            // other than video, audio or subtitle appear in no group.
            ArrayList videoStreams = new ArrayList<>();
            Iterator<MediaStream> videoIterator = mediaStreams.iterator();
            while (videoIterator.hasNext()) {
               MediaStream stream = videoIterator.next();
               if (stream.getType() == MediaStreamType.VIDEO) {
                  videoStreams.add(stream);
               }
            }
            StreamItemsProvider videoProvider = new StreamItemsProvider(videoStreams, (byte) 1);
            // Each section receives both the shown list and the full list; for video the two are
            // the same list.
            StreamSectionContent videoSection = new StreamSectionContent(videoStreams, this.$videoTitle, videoStreams, this.$resources, (byte) 0);
            scope.addGroup(videoStreams.size(), null, videoProvider, new ContentHolder(videoSection, 2039820996, true));

            // Audio and subtitle sections list at most three streams each.
            ArrayList audioStreams = new ArrayList<>();
            Iterator<MediaStream> audioIterator = mediaStreams.iterator();
            while (audioIterator.hasNext()) {
               MediaStream stream = audioIterator.next();
               if (stream.getType() == MediaStreamType.AUDIO) {
                  audioStreams.add(stream);
               }
            }
            // For example, with five audio streams the group gets 3 items, the first three, while
            // the section still receives all five.
            ArrayList shownAudioStreams = ListUtils.takeFirst(audioStreams, 3);
            StreamItemsProvider audioProvider = new StreamItemsProvider(shownAudioStreams, (byte) 2);
            StreamSectionContent audioSection = new StreamSectionContent(shownAudioStreams, this.$audioTitle, audioStreams, this.$resources, (byte) 1);
            scope.addGroup(shownAudioStreams.size(), null, audioProvider, new ContentHolder(audioSection, 2039820996, true));

            ArrayList subtitleStreams = new ArrayList<>();
            Iterator<MediaStream> subtitleIterator = mediaStreams.iterator();
            while (subtitleIterator.hasNext()) {
               MediaStream stream = subtitleIterator.next();
               if (stream.getType() == MediaStreamType.SUBTITLE) {
                  subtitleStreams.add(stream);
               }
            }
            ArrayList shownSubtitleStreams = ListUtils.takeFirst(subtitleStreams, 3);
            StreamItemsProvider subtitleProvider = new StreamItemsProvider(shownSubtitleStreams, (byte) 3);
            SubtitleTrackList subtitleSection = new SubtitleTrackList(shownSubtitleStreams, this.$subtitleTitle, subtitleStreams, this.$resources, this.$showDetails);
            scope.addGroup(shownSubtitleStreams.size(), null, subtitleProvider, new ContentHolder(subtitleSection, 2039820996, true));

            // The separator is skipped only after the last entry of details.items. If that last
            // source has no streams, the source shown before it still ends with a separator. For
            // example, with three sources that all have streams, separators follow index 0 and
            // index 1.
            if (index != CollectionUtils2.lastIndex(sources)) {
               ComposeError.emit(scope, null, AppUtils.labelFont, 3);
            }
         }
         index = nextIndex;
      }

      return Unit.INSTANCE;
   }
}
