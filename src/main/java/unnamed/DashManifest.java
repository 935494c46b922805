/*
 * Immutable DASH manifest model holding timing values in microseconds, the period list and custom
 * data. filterTracks builds a reduced copy that keeps only the representations named by a list of
 * stream keys, reading periods through getPeriod. It drops periods that have no selected keys and
 * pulls later period start times and the total duration back by the dropped time, which comes from
 * getPeriodDurationUs. The value -9223372036854775807L (Long.MIN_VALUE + 1) is the unset-time
 * marker throughout, and it passes through subtraction unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements FilterableManifest {
   public final long publishTimeUs;
   public final long durationUs;
   public final long timeShiftBufferDepthUs;
   public final boolean dynamic;
   public final long minUpdatePeriodUs;
   public final long suggestedPresentationDelayUs;
   public final long availabilityStartTimeUs;
   public final long windowStartTimeUs;
   public final StringQuintuple utcTiming;
   public final ServiceDescription serviceDescription;
   public final DrmInitData drmInitData;
   public final List periods;
   /**
    * Never null: a null customData argument becomes the empty immutable list, and any other list
    * is copied, so later changes to the caller's list are not seen.
    */
   public final ImmutableIntList customData;

   public DashManifest(long publishTimeUs, long durationUs, long timeShiftBufferDepthUs, boolean dynamic, long minUpdatePeriodUs, long suggestedPresentationDelayUs, long availabilityStartTimeUs, long windowStartTimeUs, StringQuintuple utcTiming, ServiceDescription serviceDescription, DrmInitData drmInitData, ArrayList periods, List customData) {
      super();
      this.publishTimeUs = publishTimeUs;
      this.durationUs = durationUs;
      this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
      this.dynamic = dynamic;
      this.minUpdatePeriodUs = minUpdatePeriodUs;
      this.suggestedPresentationDelayUs = suggestedPresentationDelayUs;
      this.availabilityStartTimeUs = availabilityStartTimeUs;
      this.windowStartTimeUs = windowStartTimeUs;
      this.utcTiming = utcTiming;
      this.serviceDescription = serviceDescription;
      this.drmInitData = drmInitData;
      this.periods = periods;
      ImmutableIntList data;
      if (customData == null) {
         ImmutableListIterator emptyIterator = ImmutableIntList.EMPTY_ITERATOR;
         data = ImmutableArray.EMPTY;
      } else {
         data = ImmutableIntList.copyOf(customData);
      }

      this.customData = data;
      if (customData != null && !customData.isEmpty()) {
         UriEntry lastEntry = (UriEntry)ImageKt.lastItem(customData);
         Uri uri = lastEntry.uri;
      }

   }

   @Override
   public final Object filterTracks(List streamKeys) {
      // Works on a sorted copy, so the caller's list is not changed; the scan below assumes that
      // keys with the same period and group sit next to each other after sorting.
      LinkedList keys = new LinkedList(streamKeys);
      Collections.sort(keys);
      // Sentinel key so that the scan of the last selected period terminates.
      keys.add(new StreamKey(-1, -1, -1));
      ArrayList copiedPeriods = new ArrayList();
      long shiftUs = 0L;
      int periodIndex = 0;
      long timeUnset;

      // Walks every period index once; the outer loop exits only by the size check, so the
      // sentinel key, whose period is -1, is never matched as a period and is left in the queue.
      while(true) {
         int size = this.periods.size();
         timeUnset = -9223372036854775807L;
         if (periodIndex >= size) {
            break;
         }

         // Because of the sentinel, peek and poll never run out while real periods remain.
         StreamKey next = (StreamKey)keys.peek();
         next.getClass();
         if (next.periodIndex == periodIndex) {
            Period period = this.getPeriod(periodIndex);
            List adaptationSets = period.adaptationSets;
            StreamKey key = (StreamKey)keys.poll();
            key.getClass();
            int keyPeriodIndex = key.periodIndex;
            ArrayList copiedAdaptationSets = new ArrayList();

            // Each pass copies one adaptation set; the do-while collects consecutive keys of the
            // same period and group, and a duplicate key adds the same representation twice.
            while(true) {
               int groupIndex = key.groupIndex;
               AdaptationSet adaptationSet = (AdaptationSet)adaptationSets.get(groupIndex);
               List representations = adaptationSet.representations;
               ArrayList copiedRepresentations = new ArrayList();
               int nextPeriodIndex;
               do {
                  copiedRepresentations.add((Representation)representations.get(key.streamIndex));
                  key = (StreamKey)keys.poll();
                  key.getClass();
                  nextPeriodIndex = key.periodIndex;
               } while(nextPeriodIndex == keyPeriodIndex && key.groupIndex == groupIndex);

               copiedAdaptationSets.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, copiedRepresentations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
               // The first key from another period, possibly the sentinel, is pushed back for the
               // outer loop. Its start is shifted by the durations of the periods skipped so far.
               if (nextPeriodIndex != keyPeriodIndex) {
                  keys.addFirst(key);
                  copiedPeriods.add(new Period(period.id, period.startUs - shiftUs, copiedAdaptationSets, period.eventStreams));
                  break;
               }
            }
         } else {
            // Unselected period: its duration is added to the shift, unless it is unset, in which
            // case later starts are not moved for it.
            long periodDurationUs = this.getPeriodDurationUs(periodIndex);
            if (periodDurationUs != -9223372036854775807L) {
               shiftUs += periodDurationUs;
            }
         }

         ++periodIndex;
      }

      long durationUs = this.durationUs;
      // Example: duration 30 s with periods starting at 0, 10 s and 20 s, keeping periods 0 and 2.
      // The shift is 10 s, so period 2 now starts at 10 s and the new duration is 20 s. An unset
      // duration stays unset.
      long newDurationUs = durationUs != -9223372036854775807L ? durationUs - shiftUs : timeUnset;
      DrmInitData drmInitData = this.drmInitData;
      ImmutableIntList customData = this.customData;
      return new DashManifest(this.publishTimeUs, newDurationUs, this.timeShiftBufferDepthUs, this.dynamic, this.minUpdatePeriodUs, this.suggestedPresentationDelayUs, this.availabilityStartTimeUs, this.windowStartTimeUs, this.utcTiming, this.serviceDescription, drmInitData, copiedPeriods, customData);
   }

   public final Period getPeriod(int index) {
      return (Period)this.periods.get(index);
   }

   /**
    * A period's length is the next period's start minus its own start; for the last period it is
    * the manifest duration minus its start. Example: starts 0 and 5,000,000 with duration
    * 12,000,000 give 5,000,000 and 7,000,000. An unset manifest duration makes the last period
    * unset.
    */
   public final long getPeriodDurationUs(int index) {
      List periods = this.periods;
      long endUs;
      long startUs;
      if (index == periods.size() - 1) {
         endUs = this.durationUs;
         if (endUs == -9223372036854775807L) {
            return -9223372036854775807L;
         }

         startUs = ((Period)periods.get(index)).startUs;
      } else {
         endUs = ((Period)periods.get(index + 1)).startUs;
         startUs = ((Period)periods.get(index)).startUs;
      }

      return endUs - startUs;
   }

   public final long getPeriodDurationMs(int index) {
      // Same value as getPeriodDurationUs, converted by ArrayUtil.usToMs.
      return ArrayUtil.usToMs(this.getPeriodDurationUs(index));
   }
}
