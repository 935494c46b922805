/*
 * Runs one of eight operations chosen by the kind byte, casting the stored argument and the apply
 * input to whatever that operation needs. Kinds 3, 4 and 7 read a DbConnection: one ItemPlayback
 * row for a user and item, all ItemPlayback rows for a user, or all SeriesTrackChoice rows for a
 * user. The other kinds pass the index to a sink, a focus callback, a checker, a composable
 * content provider or a list insertion. Kind 5 always throws. Any Throwable raised inside apply
 * escapes unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class DatabaseTask implements PlayAction {
   /**
    * Selects the branch in apply: 0 through 7 each have their own case, and any other value falls
    * to the list insertion default.
    */
   public final byte kind;
   /**
    * Its meaning depends on kind: a list position for 0 and the default, a user id for 3, 4 and 7,
    * and the value handed to the callback for 1.
    */
   public final int index;
   /**
    * Cast in apply to a different type for each kind, so it must match the kind given at
    * construction or apply throws ClassCastException.
    */
   public final Object argument;

   /**
    * Fixes kind 3, the single-playback lookup. The db parameter is not stored; only itemId is kept
    * as the argument.
    */
   public DatabaseTask(int index, DbContext db, UUID itemId) {
      this.kind = 3;
      this.index = index;
      this.argument = itemId;
   }

   /**
    * Stores all three values unchanged; the next constructor does the same with the first two
    * parameters in the other order.
    */
   public DatabaseTask(int index, Object argument, byte kind) {
      this.kind = kind;
      this.index = index;
      this.argument = argument;
   }

   public DatabaseTask(Object argument, int index, byte kind) {
      this.kind = kind;
      this.argument = argument;
      this.index = index;
   }

   @Override
   public Object apply(Object input) {
      try {
         byte kind = this.kind;
         // Branches that produce nothing return this shared unit value.
         yj8 unit = yj8.a;
         Object argument = this.argument;
         int index = this.index;
         boolean result;
         switch(kind) {
         case 0: {
            IndexedItemSink sink = (IndexedItemSink)argument;
            y00 item = (y00)input;
            sink.b.G(index, item);
            return unit;
         }
         case 1: {
            PlayAction callback = (PlayAction)argument;
            FocusStatus focus = (FocusStatus)input;
            // The callback runs only when focus.b() is true; either way the result is unit.
            if(focus.b()) {
               callback.apply(index);
            }

            return unit;
         }
         case 2: {
            BooleanHolder flag = (BooleanHolder)argument;
            // The checker's answer is stored in the flag holder and is also returned as a Boolean
            // through the common return below.
            result = ((IndexChecker)input).Z0(index);
            flag.t = result;
            break;
         }
         case 3: {
            UUID itemId = (UUID)argument;
            DbConnection connection = (DbConnection)input;
            // Parameter 1 is the user id and parameter 2 the item id, bound in that order just
            // below.
            DbStatement statement = connection.c("SELECT * from ItemPlayback WHERE userId=? AND itemId=?");
            long userId = index;
            ItemPlayback playback;
            try {
               statement.p(1, userId);
               // The item id is bound as the text that UuidConverter.b produces, and rows are read
               // back through UuidConverter.c.
               statement.c(2, UuidConverter.b(itemId));
               // Column positions are looked up by name once, before any row is read.
               int rowIdColumn = SharedUtils.w(statement, "rowId");
               int userIdColumn = SharedUtils.w(statement, "userId");
               int itemIdColumn = SharedUtils.w(statement, "itemId");
               int sourceIdColumn = SharedUtils.w(statement, "sourceId");
               int audioIndexColumn = SharedUtils.w(statement, "audioIndex");
               int subtitleIndexColumn = SharedUtils.w(statement, "subtitleIndex");
               // Only the first matching row is read; when no row matches, the result is null
               // rather than an exception.
               if(statement.m()) {
                  long rowId = statement.getLong(rowIdColumn);
                  int rowUserId = (int)statement.getLong(userIdColumn);
                  UUID rowItemId = UuidConverter.c(statement.h(itemIdColumn));
                  String sourceIdText;
                  // sourceId is a nullable column: SQL NULL stays null and is not passed to
                  // toUUID.
                  if(statement.isNull(sourceIdColumn)) {
                     sourceIdText = null;
                  } else {
                     sourceIdText = statement.h(sourceIdColumn);
                  }

                  UUID sourceId = sourceIdText == null ? null : UUIDSerializerKt.toUUID(sourceIdText);
                  int audioIndex = (int)statement.getLong(audioIndexColumn);
                  int subtitleIndex = (int)statement.getLong(subtitleIndexColumn);
                  playback = new ItemPlayback(rowId, rowUserId, rowItemId, sourceId, audioIndex, subtitleIndex);
               } else {
                  playback = null;
               }
            } finally {
               // Closing in finally releases the statement even when binding or reading throws;
               // the value is returned only after the close.
               statement.close();
            }

            return playback;
         }
         case 4: {
            DbContext db = (DbContext)argument;
            DbConnection connection = (DbConnection)input;
            DbStatement statement = connection.c("SELECT * from ItemPlayback WHERE userId=?");
            ArrayList playbacks;
            try {
               statement.p(1, index);
               int rowIdColumn = SharedUtils.w(statement, "rowId");
               int userIdColumn = SharedUtils.w(statement, "userId");
               int itemIdColumn = SharedUtils.w(statement, "itemId");
               int sourceIdColumn = SharedUtils.w(statement, "sourceId");
               int audioIndexColumn = SharedUtils.w(statement, "audioIndex");
               int subtitleIndexColumn = SharedUtils.w(statement, "subtitleIndex");
               playbacks = new ArrayList<>();
               // Every matching row is appended, so a user with no rows gets an empty list, not
               // null.
               while(statement.m()) {
                  long rowId = statement.getLong(rowIdColumn);
                  int rowUserId = (int)statement.getLong(userIdColumn);
                  String itemIdText = statement.h(itemIdColumn);
                  UuidConverter converter = db.c;
                  UUID rowItemId = UuidConverter.c(itemIdText);
                  String sourceIdText;
                  if(statement.isNull(sourceIdColumn)) {
                     sourceIdText = null;
                  } else {
                     sourceIdText = statement.h(sourceIdColumn);
                  }

                  UUID sourceId = sourceIdText == null ? null : UUIDSerializerKt.toUUID(sourceIdText);
                  int audioIndex = (int)statement.getLong(audioIndexColumn);
                  int subtitleIndex = (int)statement.getLong(subtitleIndexColumn);
                  playbacks.add(new ItemPlayback(rowId, rowUserId, rowItemId, sourceId, audioIndex, subtitleIndex));
               }
            } finally {
               statement.close();
            }

            return playbacks;
         }
         case 5: {
            // Unconditionally throws a NullPointerException.
            throw null;
         }
         case 6: {
            ItemContentProvider provider = (ItemContentProvider)argument;
            ItemScope itemScope = (ItemScope)input;
            ItemContent content = provider.a;
            // The current snapshot and its observer (null when there is no snapshot) go to
            // SharedUtils.L before the content is rendered for this index.
            StateSnapshot snapshot = SharedUtils.x();
            PlayAction observer = snapshot != null ? snapshot.e() : null;
            SharedUtils.L(snapshot, SharedUtils.I(snapshot), observer);
            content.a(itemScope, index);
            return unit;
         }
         case 7: {
            TrackChoiceDao dao = (TrackChoiceDao)argument;
            DbConnection connection = (DbConnection)input;
            // Reads every saved track choice for the user given by index.
            DbStatement statement = connection.c("SELECT * from SeriesTrackChoice WHERE userId=?");
            long userId = index;
            ArrayList choices;
            try {
               statement.p(1, userId);
               int userIdColumn = SharedUtils.w(statement, "userId");
               int parentIdColumn = SharedUtils.w(statement, "parentId");
               int typeColumn = SharedUtils.w(statement, "type");
               int parentTypeColumn = SharedUtils.w(statement, "parentType");
               int itemIdColumn = SharedUtils.w(statement, "itemId");
               int languageColumn = SharedUtils.w(statement, "language");
               int activationColumn = SharedUtils.w(statement, "activation");
               int trackFlagsColumn = SharedUtils.w(statement, "trackFlags");
               int codecColumn = SharedUtils.w(statement, "codec");
               int relativeTrackIndexColumn = SharedUtils.w(statement, "relativeTrackIndex");
               int titleColumn = SharedUtils.w(statement, "title");
               int audioChannelsColumn = SharedUtils.w(statement, "audioChannels");
               choices = new ArrayList<>();
               while(statement.m()) {
                  int rowUserId = (int)statement.getLong(userIdColumn);
                  String parentIdText = statement.h(parentIdColumn);
                  UuidConverter converter = dao.c;
                  UUID parentId = UuidConverter.c(parentIdText);
                  // type, parentType and activation are read without null checks and mapped
                  // through TrackChoiceDao helpers. itemId, language, codec, relativeTrackIndex,
                  // title and audioChannels turn SQL NULL into null.
                  TrackType type = TrackChoiceDao.c(statement.h(typeColumn));
                  ParentKind parentType = TrackChoiceDao.d(statement.h(parentTypeColumn));
                  String itemIdText;
                  if(statement.isNull(itemIdColumn)) {
                     itemIdText = null;
                  } else {
                     itemIdText = statement.h(itemIdColumn);
                  }

                  UUID itemId = itemIdText == null ? null : UUIDSerializerKt.toUUID(itemIdText);
                  String language = statement.isNull(languageColumn) ? null : statement.h(languageColumn);
                  TrackActivation activation = TrackChoiceDao.a(statement.h(activationColumn));
                  int trackFlags = (int)statement.getLong(trackFlagsColumn);
                  String codec = statement.isNull(codecColumn) ? null : statement.h(codecColumn);
                  Integer relativeTrackIndex;
                  if(statement.isNull(relativeTrackIndexColumn)) {
                     relativeTrackIndex = null;
                  } else {
                     // Kept as a boxed Integer, so a missing index stays null and is not confused
                     // with track 0.
                     relativeTrackIndex = (int)statement.getLong(relativeTrackIndexColumn);
                  }

                  String title = statement.isNull(titleColumn) ? null : statement.h(titleColumn);
                  Integer audioChannels = statement.isNull(audioChannelsColumn) ? null : Integer.valueOf((int)statement.getLong(audioChannelsColumn));
                  choices.add(new SeriesTrackChoice(rowUserId, parentId, type, parentType, itemId, language, activation, trackFlags, codec, relativeTrackIndex, title, audioChannels));
               }
            } finally {
               statement.close();
            }

            return choices;
         }
         default: {
            Collection elements = (Collection)argument;
            // Inserts the whole argument collection into the input list at position index and
            // returns addAll's flag. An empty collection gives false.
            result = ((List)input).addAll(index, elements);
            break;
         }
         }

         // Only kind 2 and the default branch reach this return; the boolean is boxed to Boolean.
         return result;
      } catch (Throwable e) {
         // The Throwable is rethrown unwrapped, so checked exceptions from the database calls
         // escape apply even though it declares none.
         throw rethrow(e);
      }
   }

   /**
    * The unchecked cast to T makes the compiler treat any Throwable as unchecked. It never returns
    * normally; the return type only lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
