/*
 * No-argument factory whose invoke returns a value chosen by the kind byte fixed at construction.
 * Kinds 0–10 and 14–19 delegate to static methods on Jellyfin API model classes. Kinds 11, 12, 25
 * and 27 produce fresh random values, kind 26 returns a fixed tag string, and kinds 20–24 report a
 * missing composition-local provider. Kind 13 and any kind outside 0–28 return Unit. Kind 28
 * builds a UiDispatcher bound to the main thread's Choreographer and a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import org.jellyfin.sdk.model.api.AccessSchedule;
import org.jellyfin.sdk.model.api.ActivityLogEntry;
import org.jellyfin.sdk.model.api.ActivityLogEntryMessage;
import org.jellyfin.sdk.model.api.ActivityLogEntryQueryResult;
import org.jellyfin.sdk.model.api.ActivityLogEntryStartMessage;
import org.jellyfin.sdk.model.api.ActivityLogEntryStopMessage;
import org.jellyfin.sdk.model.api.AlbumInfo;
import org.jellyfin.sdk.model.api.AlbumInfoRemoteSearchQuery;

public final class ConstantProvider implements ClickHandler2 {
   public final byte kind;

   public ConstantProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            return AccessSchedule.b();
         case 1:
            return AccessSchedule.a();
         case 2:
            return ActivityLogEntry.c();
         case 3:
            return ActivityLogEntry.a();
         case 4:
            return ActivityLogEntry.b();
         case 5:
            return ActivityLogEntryMessage.a();
         case 6:
            return ActivityLogEntryMessage.c();
         case 7:
            return ActivityLogEntryMessage.b();
         case 8:
            return ActivityLogEntryQueryResult.a();
         case 9:
            return ActivityLogEntryStartMessage.a();
         case 10:
            return ActivityLogEntryStopMessage.a();
         case 11:
            // The offset keeps the result within int range. nextInt(2147418112) gives
            // 0..2147418111, so adding 65536 yields 65536..2147483647, whose top is exactly
            // Integer.MAX_VALUE.
            return MathUtils.entropySource.nextInt(2147418112) + 65536;
         case 12:
            // Returns the UUID as a String, whereas kinds 25 and 27 return the UUID object itself.
            return UUID.randomUUID().toString();
         case 13:
            return unit;
         case 14:
            return AlbumInfo.e();
         case 15:
            return AlbumInfo.c();
         case 16:
            return AlbumInfo.d();
         case 17:
            return AlbumInfo.a();
         case 18:
            return AlbumInfo.b();
         case 19:
            return AlbumInfoRemoteSearchQuery.a();
         case 20:
            CompositionLocals.missingProvider("LocalConfiguration");
            // If missingProvider ever returned, throw null would raise a NullPointerException, so
            // none of kinds 20–24 produce a value.
            throw null;
         case 21:
            CompositionLocals.missingProvider("LocalContext");
            throw null;
         case 22:
            CompositionLocals.missingProvider("LocalImageVectorCache");
            throw null;
         case 23:
            CompositionLocals.missingProvider("LocalResourceIdCache");
            throw null;
         case 24:
            CompositionLocals.missingProvider("LocalView");
            throw null;
         case 25:
            return UUID.randomUUID();
         case 26:
            return "DEFAULT_TEST_TAG";
         case 27:
            return UUID.randomUUID();
         case 28:
            Object shared = UiDispatcher.main;
            Choreographer choreographer;
            // Choreographer.getInstance returns the calling thread's instance, so it is read
            // directly only on the main thread. Other threads obtain the main thread's instance by
            // running a task on the main dispatcher.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               Dispatcher dispatcher = DispatcherHolder.main;
               // Fetch the main thread's Choreographer by running on the main dispatcher
               choreographer = (Choreographer)ClipKt.runOn(MainDispatcherLoader.mainDispatcher, new LogcatReader(2, null, (byte)0));
            }

            // The handler always targets the main looper, whatever thread invoke runs on.
            Handler handler = ComposeHelpers2.createHandler(Looper.getMainLooper());
            UiDispatcher uiDispatcher = new UiDispatcher(choreographer, handler);
            // Returns the dispatcher combined with its own frameClock through
            // CollectionUtils2.create.
            return CollectionUtils2.create(uiDispatcher, uiDispatcher.frameClock);
         default:
            return unit;
      }
   }
}
