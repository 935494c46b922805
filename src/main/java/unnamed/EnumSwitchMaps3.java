/*
 * Builds three lookup arrays indexed by enum ordinal, for the ItemSortBy, CollectionType and
 * BaseItemKind enums. Each slot holds a case number starting at 1, so a caller can branch on an
 * int instead of an enum constant. Each array is sized to the enum's values() length at runtime.
 * Constants not listed keep 0, which matches no case number. Each assignment has its own
 * NoSuchFieldError handler, so a constant missing at runtime leaves only its slot at 0 instead of
 * failing class initialization.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.ItemSortBy;

public abstract class EnumSwitchMaps3 {
   /**
    * For example, the slot at ItemSortBy.RANDOM.ordinal() holds 8, and any sort key not listed
    * below reads 0.
    */
   public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$ItemSortBy;
   /**
    * Maps MOVIES, TVSHOWS, MUSIC and BOXSETS to 1 through 4.
    */
   public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$CollectionType;
   /**
    * Maps eight item kinds, MOVIE through BOX_SET, to 1 through 8.
    */
   public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

   static {
      // The size comes from values() rather than a fixed count, so an enum that gains constants
      // still fits; the new slots stay 0.
      int[] sortByMap = new int[ItemSortBy.values().length];
      try {
         // If a constant was removed from the enum, only this slot is skipped and initialization
         // continues with the next one.
         sortByMap[ItemSortBy.SORT_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.SERIES_SORT_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.PREMIERE_DATE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.DATE_CREATED.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.DATE_LAST_CONTENT_ADDED.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.DATE_PLAYED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.SERIES_DATE_PLAYED.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.RANDOM.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.COMMUNITY_RATING.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.CRITIC_RATING.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.OFFICIAL_RATING.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.PLAY_COUNT.ordinal()] = 12;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.AIRED_EPISODE_ORDER.ordinal()] = 13;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.RUNTIME.ordinal()] = 14;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.DEFAULT.ordinal()] = 15;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.ALBUM.ordinal()] = 16;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.ALBUM_ARTIST.ordinal()] = 17;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         sortByMap[ItemSortBy.ARTIST.ordinal()] = 18;
      } catch (NoSuchFieldError ignored) {
      }
      // Each field is set only after its array is completely filled. Class initialization finishes
      // before any other code can read these statics.
      $SwitchMap$org$jellyfin$sdk$model$api$ItemSortBy = sortByMap;

      // Same pattern as above: a fresh zeroed array, filled one constant at a time.
      int[] collectionTypeMap = new int[CollectionType.values().length];
      try {
         collectionTypeMap[CollectionType.MOVIES.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         collectionTypeMap[CollectionType.TVSHOWS.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         collectionTypeMap[CollectionType.MUSIC.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         collectionTypeMap[CollectionType.BOXSETS.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$org$jellyfin$sdk$model$api$CollectionType = collectionTypeMap;

      // Same pattern for item kinds; unlisted kinds such as any folder type read 0.
      int[] itemKindMap = new int[BaseItemKind.values().length];
      try {
         itemKindMap[BaseItemKind.MOVIE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.SERIES.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.SEASON.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.EPISODE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.AUDIO.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.MUSIC_ALBUM.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.MUSIC_ARTIST.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         itemKindMap[BaseItemKind.BOX_SET.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = itemKindMap;
   }
}
