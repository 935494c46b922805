/*
 * Builds a table that maps each BaseItemKind ordinal to a small case number from 1 to 9, so a
 * switch over item kinds can branch on an int. Kinds that are not listed keep 0, which matches no
 * case.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class BaseItemKindOrdinals2 {
   public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

   static {
      int[] ordinals = new int[BaseItemKind.values().length];
      try {
         // Each assignment sits in its own try, so a constant missing from the loaded enum leaves
         // its slot at 0 instead of failing class initialization.
         ordinals[BaseItemKind.EPISODE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.SERIES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.AUDIO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.MUSIC_ALBUM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.PROGRAM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.SEASON.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.BOX_SET.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.PHOTO.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[BaseItemKind.TV_CHANNEL.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = ordinals;
   }
}
