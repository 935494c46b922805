/*
 * Function object whose byte kind selects one of many small conversions. These cover reading
 * experimental flags and HDR override settings from AppPreferences, turning booleans into sets of
 * HDR type strings, converting description line breaks to and from HTML break tags, canonicalizing
 * a File path, setting an HTTP client timeout and passing a value to registered listeners. Several
 * kinds only cast or null-check the argument and return Unit. Any thrown exception, including the
 * checked IOException from getCanonicalFile, leaves unwrapped through rethrow.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.io.File;
import java.util.List;

public final class SettingsLambda implements Action {
   public final byte kind;

   public SettingsLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      try {
         byte kind = this.kind;
         String text = null;
         switch (kind) {
            // Kinds 0 and 14 only force a null check, so a null argument throws
            // NullPointerException, and a wrong type throws ClassCastException.
            case 0: {
               ((PropertyReceiver)value).getClass();
               return Unit.INSTANCE;
            }
            case 1: {
               // Kinds 1 to 6 each return one experimental preference flag.
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               return preferences.getExperimentalPreferences().getEnabled();
            }
            case 2: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               return preferences.getExperimentalPreferences().getPreferAc3Surround();
            }
            case 3: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               return preferences.getExperimentalPreferences().getDisableAudioOffload();
            }
            case 4: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               return preferences.getExperimentalPreferences().getVideoTunnelingEnabled();
            }
            case 5: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               return preferences.getExperimentalPreferences().getPreferDolbyVisionOverHdr10Plus();
            }
            case 6: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               return preferences.getExperimentalPreferences().getConvertDolbyVisionProfile7();
            }
            case 7: {
               // Kind 7 turns each newline into "<br />", so "a\nb" becomes "a<br />b"; a null
               // description gives "".
               TextItem item = (TextItem)value;
               item.getClass();
               String description = item.description;
               if (description != null) {
                  text = StringUtils.replace(description, "\n", "<br />");
               }

               return text == null ? "" : text;
            }
            case 8: {
               TextItem item = (TextItem)value;
               item.getClass();
               String description = item.description;
               if (description != null) {
                  // Kind 8 reverses this and accepts both "<br />" and "<br/>", so "a<br/>b<br
                  // />c" becomes "a\nb\nc"; a null description gives "".
                  text = StringUtils.replace(StringUtils.replace(description, "<br />", "\n"), "<br/>", "\n");
               }

               return text == null ? "" : text;
            }
            case 9: {
               File file = (File)value;
               file.getClass();
               // getCanonicalFile may throw IOException, which escapes through rethrow without
               // being wrapped.
               String absolutePath = file.getCanonicalFile().getAbsolutePath();
               absolutePath.getClass();
               return new PathValue(absolutePath);
            }
            case 10: {
               // Kinds 10 to 13 only cast their argument and return Unit.
               PlacementScope scope = (PlacementScope)value;
               return Unit.INSTANCE;
            }
            case 11: {
               PlacementScope scope = (PlacementScope)value;
               return Unit.INSTANCE;
            }
            case 12: {
               ContentDrawScope scope = (ContentDrawScope)value;
               return Unit.INSTANCE;
            }
            case 13: {
               ContentDrawScope scope = (ContentDrawScope)value;
               return Unit.INSTANCE;
            }
            case 14: {
               ((PropertyReceiver)value).getClass();
               return Unit.INSTANCE;
            }
            case 15: {
               HttpClientConfig config = (HttpClientConfig)value;
               config.getClass();
               DurationFactory companion = Durations.companion;
               // Sets the client's timeout to two hours.
               config.timeout = DurationKt.toDuration(2, DurationUnit.HOURS);
               return Unit.INSTANCE;
            }
            case 16:
               // Forwards the value to every registered listener while holding the registry lock.
               synchronized (ObserverRegistry.lock) {
                  // The listener count is read once, and each listener is called on the calling
                  // thread while the lock is held.
                  List listeners = ObserverRegistry.listeners;
                  int size = listeners.size();
                  for (int i = 0; i < size; i++) {
                     ((Action)listeners.get(i)).apply(value);
                  }
               }

               return Unit.INSTANCE;
            case 17: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               // Kinds 17, 19, 21, 23 and 25 each return one HDR override setting from the
               // playback overrides.
               OverrideSetting hdr10Override = preferences.getPlaybackPreferences().getOverrides().getHdr10Override();
               hdr10Override.getClass();
               return hdr10Override;
            }
            case 18: {
               ((Boolean)value).booleanValue();
               return SetUtils.setOf(HdrType.HDR10.value);
            }
            case 19: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               OverrideSetting hdr10PlusOverride = preferences.getPlaybackPreferences().getOverrides().getHdr10PlusOverride();
               hdr10PlusOverride.getClass();
               return hdr10PlusOverride;
            }
            case 20: {
               ((Boolean)value).booleanValue();
               return SetUtils.setOf(HdrType.HDR10_PLUS.value);
            }
            case 21: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               OverrideSetting doviProfile5Override = preferences.getPlaybackPreferences().getOverrides().getDoviProfile5Override();
               doviProfile5Override.getClass();
               return doviProfile5Override;
            }
            case 22: {
               ((Boolean)value).booleanValue();
               return SetUtils.setOf(HdrType.DOVI.value);
            }
            case 23: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               OverrideSetting doviProfile7Override = preferences.getPlaybackPreferences().getOverrides().getDoviProfile7Override();
               doviProfile7Override.getClass();
               return doviProfile7Override;
            }
            case 24:
               // Kind 24 returns both DOVI-with-EL type values for true and an empty set for
               // false.
               return ((Boolean)value).booleanValue() ? ArrayUtils.toSet(new String[]{HdrType.DOVI_WITH_EL.value, HdrType.DOVI_WITH_EL_HDR10_PLUS.value}) : EmptySet.INSTANCE;
            case 25: {
               AppPreferences preferences = (AppPreferences)value;
               preferences.getClass();
               OverrideSetting doviProfile8Override = preferences.getPlaybackPreferences().getOverrides().getDoviProfile8Override();
               doviProfile8Override.getClass();
               return doviProfile8Override;
            }
            case 26: {
               // Kind 26 always includes DOVI_WITH_HDR10 and adds DOVI_WITH_HDR10_PLUS only when
               // the value is true.
               boolean includeHdr10Plus = (Boolean)value;
               SetBuilder builder = new SetBuilder();
               builder.add(HdrType.DOVI_WITH_HDR10.value);
               if (includeHdr10Plus) {
                  builder.add(HdrType.DOVI_WITH_HDR10_PLUS.value);
               }

               return SetUtils.build(builder);
            }
            case 27: {
               ((CacheScope)value).getClass();
               return Unit.INSTANCE;
            }
            case 28: {
               CacheEntry entry = (CacheEntry)value;
               return Unit.INSTANCE;
            }
            // Every kind not listed, including negative bytes, falls here and only null-checks a
            // DisposableScope.
            default: {
               ((DisposableScope)value).getClass();
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Throws the original throwable itself instead of a wrapper, so callers see its real
         // type.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception be thrown from apply without being declared;
    * the declared return value is never produced.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
