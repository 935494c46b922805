/*
 * Parameterless factory whose create returns one fixed value or serializer chosen by the type byte
 * set at construction. Codes 0 to 28 each select their own case, and any other byte, including a
 * negative one, falls through to the default. Cases that call new or createStateFlow return a
 * fresh object on every call, while the others return whatever the called accessor returns.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import org.jellyfin.sdk.model.api.ActivityLogEntryStopMessage;
import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoStopMessage;
import org.jellyfin.sdk.model.api.SessionsStopMessage;
import org.jellyfin.sdk.model.api.SortOrder;
import org.jellyfin.sdk.model.api.StringGroupUpdate;
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod;
import org.jellyfin.sdk.model.api.SubtitleOptions;
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode;
import org.jellyfin.sdk.model.api.SubtitleProfile;
import org.jellyfin.sdk.model.api.SyncPlayCommandMessage;
import org.jellyfin.sdk.model.api.SyncPlayGroupUpdateCommandMessage;
import org.jellyfin.sdk.model.api.SyncPlayQueueItem;
import org.jellyfin.sdk.model.api.SyncPlayUserAccessType;
import org.jellyfin.sdk.model.api.SystemInfo;

public final class SerializerFactory3 implements ClickHandler2
{
   /**
    * Selects the case in create and never changes after construction.
    */
   public final byte type;

   public SerializerFactory3(final byte type)
   {
      this.type = type;
   }

   @Override
   public final Object create()
   {
      switch (this.type) {
         case 0:
            Unit unit = Unit.INSTANCE;
            return unit;
         case 1:
            return ItemSortBy.Companion.serializer();
         case 2:
            return SortOrder.Companion.serializer();
         case 3:
            return SortOrder.a();
         case 4:
            return SerializerConstants.INSTANCE;
         case 5:
            return new SerializerWrapper(IntSerializer.INSTANCE, (byte) 0);
         case 6:
            // Codes 6 to 8 return a StringResource that holds a resource id; no text is read from
            // resources here.
            return new StringResource(R.string.user);
         case 7:
            return new StringResource(R.string.series);
         case 8:
            return new StringResource(R.string.tv_season);
         case 9:
            return StringGroupUpdate.b();
         case 10:
            return StringGroupUpdate.a();
         case 11:
            return new SessionsStopMessage();
         case 12:
            return new ActivityLogEntryStopMessage();
         case 13:
            return new ScheduledTasksInfoStopMessage();
         case 14:
            return SubtitleDeliveryMethod.a();
         case 15:
            return SubtitleOptions.a();
         case 16:
            return SubtitlePlaybackMode.a();
         case 17:
            {
               Integer zero = 0;
               // Each call starts a new state flow whose initial LayoutSlot holds 0 and 0, so
               // callers never share one flow.
               return StateFlows.createStateFlow(new LayoutSlot(zero, zero));
            }
         case 18:
            return SubtitleProfile.a();
         case 19:
            // Returns a boxed Long equal to the bounded random value plus 60, so a source result
            // of 0 gives 60.
            return RandomNumberSource.entropySource.nextBoundedLong() + 60L;
         case 20:
            return new FloatValue(0.0F);
         case 21:
            return SyncPlayCommandMessage.a();
         case 22:
            return SyncPlayCommandMessage.b();
         case 23:
            return SyncPlayGroupUpdateCommandMessage.b();
         case 24:
            return SyncPlayGroupUpdateCommandMessage.a();
         case 25:
            return SyncPlayQueueItem.a();
         case 26:
            return SyncPlayQueueItem.b();
         case 27:
            return SyncPlayUserAccessType.a();
         case 28:
            return SystemInfo.b();
         // Reached for every code other than 0 to 28, such as 29 or -1.
         default:
            return SystemInfo.a();
      }
   }
}
