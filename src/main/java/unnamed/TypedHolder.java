/*
 * A general-purpose holder whose kind byte decides what the single value field holds, and which
 * behaviour applies. Each constructor sets kind and fills value, either wrapping an argument or
 * building a fresh object: counters, lists, maps, a default preferences message, a message-factory
 * registry, interpolation segments or a media-session permission helper. Each instance method then
 * casts value to the one type it expects, so it only works on a holder built for that use; on any
 * other holder it throws ClassCastException. The protobuf-style writers, the drawing-transform
 * helpers, the menu callbacks and the preference serializer all share only that field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import com.github.solridex.wholphin.preferences.AdvancedPreferences;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.ExperimentalPreferences;
import com.github.solridex.wholphin.preferences.HomePagePreferences;
import com.github.solridex.wholphin.preferences.InterfacePreferences;
import com.github.solridex.wholphin.preferences.LiveTvPreferences;
import com.github.solridex.wholphin.preferences.MpvOptions;
import com.github.solridex.wholphin.preferences.MusicPreferences;
import com.github.solridex.wholphin.preferences.PhotoPreferences;
import com.github.solridex.wholphin.preferences.PlaybackOverrides;
import com.github.solridex.wholphin.preferences.PlaybackPreferences;
import com.github.solridex.wholphin.preferences.ScreensaverPreferences;
import com.github.solridex.wholphin.preferences.SearchPreferences;
import com.github.solridex.wholphin.preferences.SubtitlePreferences;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.jellyfin.sdk.model.api.BaseItemKind;

public class TypedHolder implements MenuPresenterCallback, MenuCallback, PreferenceSerializer, PageChangeListener, Observer, PositionProvider {
   /**
    * Shared kind-0 holder wrapping the nine-entry float matrix built in the static block; its
    * toString prints "Bradford".
    */
   public static final TypedHolder bradford;
   /**
    * Info factory of kind 1, used in place of the descriptor-based factory when the reflective
    * lookup in the default constructor branch fails.
    */
   public static final BuiltInInfoFactory emptyFactory;
   /**
    * Lazily created singleton from getInstance; volatile so a fully assigned holder is visible to
    * other threads, and written only while holding lock.
    */
   public static volatile TypedHolder instance;
   /**
    * Monitor guarding the check-then-create sequence in getInstance, so only one singleton is ever
    * assigned.
    */
   public static final Object lock;
   /**
    * Prebuilt schema variants for the true (1) and false (0) cases, shared by callers instead of
    * allocating new ones.
    */
   public static final SchemaVariant trueSentinel;
   public static final SchemaVariant falseSentinel;
   // Selects what this holder wraps and which behaviour applies.
   public final byte kind;
   /**
    * Payload whose runtime type depends on kind; every method below casts it, so it must match the
    * kind the holder was built with. It stays null for holders made through the (byte, boolean)
    * constructor until a caller assigns it, as getInstance does.
    */
   public Object value;

   static {
      // Nine coefficients laid out as a flat 3×3 matrix, handed unchanged to the kind-0 holder.
      float[] matrix = new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
      bradford = new TypedHolder(matrix, (byte)0);
      emptyFactory = new BuiltInInfoFactory((byte)1);
      lock = new Object();
      trueSentinel = new SchemaVariant((byte)1);
      falseSentinel = new SchemaVariant((byte)0);
   }

   /**
    * Builds the payload for a given kind. Kinds 5, 11, 14, 15, 18, 23 and 28 get their own
    * objects, and every other kind falls through to the message-factory registry in the default
    * branch.
    */
   public TypedHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 5:
            // Picks the node-provider implementation by platform level: API 26 and later get the
            // Api26 variant, older devices the base one, and both are handed this holder.
            if (Build.VERSION.SDK_INT >= 26) {
               this.value = new NodeProviderApi26(this);
            } else {
               this.value = new NodeProviderBase(this);
            }
            break;
         case 11: {
            // Kind 11 builds the complete default AppPreferences tree from the AppPrefs,
            // ScreensaverPrefs and ExperimentalPrefs defaults, plus a few literal values. Each
            // nested message is finished with build() before it is set on its parent, so later
            // changes to a nested builder would not reach the parent.
            AppPreferencesBuilder appBuilder = AppPreferences.newBuilder();
            String updateUrl = AppPrefs.UPDATE_URL.defaultValue;
            // copyOnWrite precedes every direct static setter on builder.instance. In the
            // protobuf-lite builder pattern it gives the builder its own mutable instance before a
            // field changes, so a message already returned by build() is never changed afterwards.
            appBuilder.copyOnWrite();
            AppPreferences.applyUpdateUrl((AppPreferences)appBuilder.instance, updateUrl);
            boolean enabled = AppPrefs.AUTO_CHECK_FOR_UPDATES.defaultValue;
            appBuilder.copyOnWrite();
            AppPreferences.applyAutoCheckForUpdates((AppPreferences)appBuilder.instance, enabled);
            enabled = AppPrefs.SEND_CRASH_REPORTS.defaultValue;
            appBuilder.copyOnWrite();
            AppPreferences.applySendCrashReports((AppPreferences)appBuilder.instance, enabled);
            enabled = AppPrefs.DEBUG_LOGGING.defaultValue;
            appBuilder.copyOnWrite();
            AppPreferences.applyDebugLogging((AppPreferences)appBuilder.instance, enabled);
            enabled = AppPrefs.SIGN_IN_AUTOMATICALLY.defaultValue;
            appBuilder.copyOnWrite();
            AppPreferences.applySignInAutomatically((AppPreferences)appBuilder.instance, enabled);
            PlaybackPreferencesBuilder playbackBuilder = PlaybackPreferences.newBuilder();
            DurationCompanion durationCompanion = Duration2.Companion;
            long seconds = AppPrefs.SKIP_FORWARD.defaultValue;
            TimeUnit2 secondsUnit = TimeUnit2.SECONDS;
            // Converts the skip default from seconds to whole milliseconds through a Kotlin
            // Duration; for example, a default of 10 gives 10 s and then 10000 ms.
            long millis = Duration2.inWholeMilliseconds(DurationKt.toDuration(seconds, secondsUnit));
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipForwardMs2((PlaybackPreferences)playbackBuilder.instance, millis);
            millis = Duration2.inWholeMilliseconds(DurationKt.toDuration(AppPrefs.SKIP_BACK.defaultValue, secondsUnit));
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipBackMs2((PlaybackPreferences)playbackBuilder.instance, millis);
            long timeout = AppPrefs.CONTROLLER_TIMEOUT.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setControllerTimeoutMs2((PlaybackPreferences)playbackBuilder.instance, timeout);
            // Narrowing long-to-int cast; a default outside int range would wrap rather than fail.
            // The same cast is applied to the two home-page counts below.
            int count = (int)AppPrefs.SEEK_BAR_STEPS.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSeekBarSteps2((PlaybackPreferences)playbackBuilder.instance, count);
            enabled = AppPrefs.SHOW_DEBUG_INFO.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setShowDebugInfo2((PlaybackPreferences)playbackBuilder.instance, enabled);
            enabled = AppPrefs.AUTO_PLAY_NEXT.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setAutoPlayNext2((PlaybackPreferences)playbackBuilder.instance, enabled);
            long delay = AppPrefs.AUTO_PLAY_NEXT_DELAY.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setAutoPlayNextDelaySeconds2((PlaybackPreferences)playbackBuilder.instance, delay);
            long resumeSeconds = AppPrefs.SKIP_BACK_ON_RESUME.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipBackOnResumeSeconds2((PlaybackPreferences)playbackBuilder.instance, resumeSeconds);
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setMaxBitrate2((PlaybackPreferences)playbackBuilder.instance, 104857600L);
            PlaybackMode mode = (PlaybackMode)AppPrefs.SKIP_INTROS.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipIntros2((PlaybackPreferences)playbackBuilder.instance, mode);
            mode = (PlaybackMode)AppPrefs.SKIP_OUTROS.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipOutros2((PlaybackPreferences)playbackBuilder.instance, mode);
            mode = (PlaybackMode)AppPrefs.SKIP_COMMERCIALS.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipCommercials2((PlaybackPreferences)playbackBuilder.instance, mode);
            mode = (PlaybackMode)AppPrefs.SKIP_PREVIEWS.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipPreviews2((PlaybackPreferences)playbackBuilder.instance, mode);
            mode = (PlaybackMode)AppPrefs.SKIP_RECAPS.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setSkipRecaps2((PlaybackPreferences)playbackBuilder.instance, mode);
            // Pass-out protection is stored in hours and converted to milliseconds; for example, 2
            // hours gives 7,200,000 ms.
            millis = Duration2.inWholeMilliseconds(DurationKt.toDuration(AppPrefs.PASS_OUT_PROTECTION.defaultValue, TimeUnit2.HOURS));
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setPassOutProtectionMs2((PlaybackPreferences)playbackBuilder.instance, millis);
            PostPlaybackAction nextUpWhen = (PostPlaybackAction)AppPrefs.SHOW_NEXT_UP_WHEN.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setShowNextUpWhen2((PlaybackPreferences)playbackBuilder.instance, nextUpWhen);
            PlayerType backend = (PlayerType)AppPrefs.PLAYER_BACKEND.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setPlayerBackend2((PlaybackPreferences)playbackBuilder.instance, backend);
            enabled = AppPrefs.REFRESH_RATE_SWITCHING.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setRefreshRateSwitching2((PlaybackPreferences)playbackBuilder.instance, enabled);
            enabled = AppPrefs.RESOLUTION_SWITCHING.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setResolutionSwitching2((PlaybackPreferences)playbackBuilder.instance, enabled);
            enabled = AppPrefs.CINEMA_MODE.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setCinemaMode2((PlaybackPreferences)playbackBuilder.instance, enabled);
            SeekMode seekMode = (SeekMode)AppPrefs.DPAD_SEEK_MODE.defaultValue;
            playbackBuilder.copyOnWrite();
            PlaybackPreferences.setDpadSeekMode2((PlaybackPreferences)playbackBuilder.instance, seekMode);
            // Playback overrides are gathered in their own message, then attached whole to the
            // playback builder through setOverrides.
            MessageBuilder overridesBuilder = PlaybackOverrides.newBuilder();
            enabled = AppPrefs.AC3_SUPPORTED.defaultValue;
            overridesBuilder.copyOnWrite();
            PlaybackOverrides.setAc3Supported2((PlaybackOverrides)overridesBuilder.instance, enabled);
            enabled = AppPrefs.DOWNMIX_STEREO.defaultValue;
            overridesBuilder.copyOnWrite();
            PlaybackOverrides.setDownmixStereo2((PlaybackOverrides)overridesBuilder.instance, enabled);
            enabled = AppPrefs.DIRECT_PLAY_PGS.defaultValue;
            overridesBuilder.copyOnWrite();
            PlaybackOverrides.setDirectPlayPgs2((PlaybackOverrides)overridesBuilder.instance, enabled);
            ExtensionMode extensionMode = (ExtensionMode)AppPrefs.MEDIA_EXTENSIONS.defaultValue;
            overridesBuilder.copyOnWrite();
            PlaybackOverrides.setMediaExtensionsEnabled2((PlaybackOverrides)overridesBuilder.instance, extensionMode);
            AssRenderMode assMode = (AssRenderMode)AppPrefs.ASS_PLAYBACK_MODE.defaultValue;
            overridesBuilder.copyOnWrite();
            PlaybackOverrides.setAssPlaybackMode2((PlaybackOverrides)overridesBuilder.instance, assMode);
            // Overrides must be complete at this point, because only the built snapshot is stored
            // in the playback message.
            playbackBuilder.setOverrides((PlaybackOverrides)overridesBuilder.build());
            MpvOptionsBuilder mpvBuilder = MpvOptions.newBuilder();
            enabled = AppPrefs.MPV_HARDWARE_DECODING.defaultValue;
            mpvBuilder.copyOnWrite();
            MpvOptions.setEnableHardwareDecoding2((MpvOptions)mpvBuilder.instance, enabled);
            mpvBuilder.setOption(AppPrefs.MPV_OPTION.defaultValue);
            playbackBuilder.setMpvOptions((MpvOptions)mpvBuilder.build());
            // The playback message, with its overrides and mpv options, is now final and stored in
            // the root builder.
            appBuilder.setPlaybackPreferences((PlaybackPreferences)playbackBuilder.build());
            MessageBuilder homeBuilder = HomePagePreferences.newBuilder();
            count = (int)AppPrefs.MAX_ITEMS_PER_ROW.defaultValue;
            homeBuilder.copyOnWrite();
            HomePagePreferences.applyMaxItemsPerRow((HomePagePreferences)homeBuilder.instance, count);
            enabled = AppPrefs.REWATCH_NEXT_UP.defaultValue;
            homeBuilder.copyOnWrite();
            HomePagePreferences.applyEnableRewatchingNextUp((HomePagePreferences)homeBuilder.instance, enabled);
            count = (int)AppPrefs.MAX_DAYS_NEXT_UP.defaultValue;
            homeBuilder.copyOnWrite();
            HomePagePreferences.applyMaxDaysNextUp((HomePagePreferences)homeBuilder.instance, count);
            appBuilder.setHomePagePreferences((HomePagePreferences)homeBuilder.build());
            InterfacePreferencesBuilder interfaceBuilder = InterfacePreferences.newBuilder();
            ItemType themeSongs = (ItemType)AppPrefs.PLAY_THEME_SONGS.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withPlayThemeSongs((InterfacePreferences)interfaceBuilder.instance, themeSongs);
            ThemeColors2 themeColors = (ThemeColors2)AppPrefs.APP_THEME_COLORS.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withAppThemeColors((InterfacePreferences)interfaceBuilder.instance, themeColors);
            enabled = AppPrefs.NAV_DRAWER_SWITCH_ON_FOCUS.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withNavDrawerSwitchOnFocus((InterfacePreferences)interfaceBuilder.instance, enabled);
            enabled = AppPrefs.SHOW_CLOCK.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withShowClock((InterfacePreferences)interfaceBuilder.instance, enabled);
            BackdropStyle backdropStyle = (BackdropStyle)AppPrefs.BACKDROP_STYLE.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withBackdropStyle((InterfacePreferences)interfaceBuilder.instance, backdropStyle);
            enabled = AppPrefs.SHOW_LOGOS.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withShowLogos((InterfacePreferences)interfaceBuilder.instance, enabled);
            interfaceBuilder.copyOnWrite();
            // Clearing the display toggles before appending means the field holds exactly the
            // default list, with no leftover entries.
            InterfacePreferences.resetDisplayToggles((InterfacePreferences)interfaceBuilder.instance);
            List displayToggles = AppPrefs.DISPLAY_TOGGLES.defaultValue;
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.appendDisplayToggles((InterfacePreferences)interfaceBuilder.instance, displayToggles);
            MessageBuilder searchBuilder = SearchPreferences.newBuilder();
            searchBuilder.copyOnWrite();
            SearchPreferences.applyCombinedSearchResults((SearchPreferences)searchBuilder.instance, false);
            searchBuilder.copyOnWrite();
            SearchPreferences.applyShowVoiceSearchButton((SearchPreferences)searchBuilder.instance, true);
            SearchPreferences searchPreferences = (SearchPreferences)searchBuilder.build();
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withSearchPreferences((InterfacePreferences)interfaceBuilder.instance, searchPreferences);
            SubtitlePreferencesBuilder subtitleBuilder = SubtitlePreferences.newBuilder();
            // Regular and HDR subtitles each get a separate builder, run through the same default
            // mapper, so the two messages start equal but are independent values.
            Mappers.applySubtitleDefaults(subtitleBuilder);
            SubtitlePreferences subtitlePreferences = (SubtitlePreferences)subtitleBuilder.build();
            interfaceBuilder.setSubtitlePreferences(subtitlePreferences);
            SubtitlePreferencesBuilder hdrSubtitleBuilder = SubtitlePreferences.newBuilder();
            Mappers.applySubtitleDefaults(hdrSubtitleBuilder);
            SubtitlePreferences hdrSubtitlePreferences = (SubtitlePreferences)hdrSubtitleBuilder.build();
            interfaceBuilder.copyOnWrite();
            InterfacePreferences.withHdrSubtitlesPreferences((InterfacePreferences)interfaceBuilder.instance, hdrSubtitlePreferences);
            MessageBuilder liveTvBuilder = LiveTvPreferences.newBuilder();
            enabled = AppPrefs.LIVE_TV_SHOW_HEADER.defaultValue;
            liveTvBuilder.copyOnWrite();
            LiveTvPreferences.setShowHeader2((LiveTvPreferences)liveTvBuilder.instance, enabled);
            enabled = AppPrefs.FAVORITE_CHANNELS_AT_BEGINNING.defaultValue;
            liveTvBuilder.copyOnWrite();
            LiveTvPreferences.setFavoriteChannelsAtBeginning2((LiveTvPreferences)liveTvBuilder.instance, enabled);
            enabled = AppPrefs.SORT_BY_RECENTLY_WATCHED.defaultValue;
            liveTvBuilder.copyOnWrite();
            LiveTvPreferences.setSortByRecentlyWatched2((LiveTvPreferences)liveTvBuilder.instance, enabled);
            enabled = AppPrefs.COLOR_CODE_PROGRAMS.defaultValue;
            liveTvBuilder.copyOnWrite();
            LiveTvPreferences.setColorCodePrograms2((LiveTvPreferences)liveTvBuilder.instance, enabled);
            LiveTvPreferences liveTvPreferences = (LiveTvPreferences)liveTvBuilder.build();
            interfaceBuilder.setLiveTvPreferences(liveTvPreferences);
            MessageBuilder screensaverBuilder = ScreensaverPreferences.newBuilder();
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.applyStartDelay((ScreensaverPreferences)screensaverBuilder.instance, 900000L);
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.applyDuration((ScreensaverPreferences)screensaverBuilder.instance, 30000L);
            enabled = ScreensaverPrefs.ANIMATE.defaultValue;
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.applyAnimate((ScreensaverPreferences)screensaverBuilder.instance, enabled);
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.applyMaxAgeFilter((ScreensaverPreferences)screensaverBuilder.instance, 16);
            enabled = ScreensaverPrefs.SHOW_CLOCK.defaultValue;
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.applyShowClock((ScreensaverPreferences)screensaverBuilder.instance, enabled);
            screensaverBuilder.copyOnWrite();
            // Item types are cleared first, then the MOVIE and SERIES serial names are added in
            // that order, so the default list has exactly those two entries.
            ScreensaverPreferences.clearItemTypesFrom((ScreensaverPreferences)screensaverBuilder.instance);
            BaseItemKind itemKind = BaseItemKind.MOVIE;
            String serialName = itemKind.getSerialName();
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.addItemTypeFrom((ScreensaverPreferences)screensaverBuilder.instance, serialName);
            itemKind = BaseItemKind.SERIES;
            serialName = itemKind.getSerialName();
            screensaverBuilder.copyOnWrite();
            ScreensaverPreferences.addItemTypeFrom((ScreensaverPreferences)screensaverBuilder.instance, serialName);
            interfaceBuilder.setScreensaverPreferences((ScreensaverPreferences)screensaverBuilder.build());
            appBuilder.setInterfacePreferences((InterfacePreferences)interfaceBuilder.build());
            MessageBuilder advancedBuilder = AdvancedPreferences.newBuilder();
            // Shifting left by 20 multiplies by 1,048,576, turning the megabyte default into
            // bytes; for example, 200 MB gives 209,715,200 bytes. A very large default would
            // overflow the long.
            long cacheBytes = AppPrefs.IMAGE_DISK_CACHE_SIZE_MB.defaultValue << 20;
            advancedBuilder.copyOnWrite();
            AdvancedPreferences.setImageDiskCacheSizeBytes2((AdvancedPreferences)advancedBuilder.instance, cacheBytes);
            AdvancedPreferences advancedPreferences = (AdvancedPreferences)advancedBuilder.build();
            appBuilder.copyOnWrite();
            AppPreferences.applyAdvancedPreferences((AppPreferences)appBuilder.instance, advancedPreferences);
            MessageBuilder photoBuilder = PhotoPreferences.newBuilder();
            long slideshowDuration = AppPrefs.SLIDESHOW_DURATION.defaultValue;
            photoBuilder.copyOnWrite();
            PhotoPreferences.setSlideshowDuration2((PhotoPreferences)photoBuilder.instance, slideshowDuration);
            boolean playVideos = AppPrefs.SLIDESHOW_PLAY_VIDEOS.defaultValue;
            photoBuilder.copyOnWrite();
            PhotoPreferences.setSlideshowPlayVideos2((PhotoPreferences)photoBuilder.instance, playVideos);
            PhotoPreferences photoPreferences = (PhotoPreferences)photoBuilder.build();
            appBuilder.copyOnWrite();
            AppPreferences.applyPhotoPreferences((AppPreferences)appBuilder.instance, photoPreferences);
            MessageBuilder musicBuilder = MusicPreferences.newBuilder();
            musicBuilder.copyOnWrite();
            MusicPreferences.setShowBackdrop2((MusicPreferences)musicBuilder.instance, true);
            musicBuilder.copyOnWrite();
            MusicPreferences.setShowLyrics2((MusicPreferences)musicBuilder.instance, true);
            musicBuilder.copyOnWrite();
            MusicPreferences.setShowAlbumArt2((MusicPreferences)musicBuilder.instance, true);
            appBuilder.setMusicPreferences((MusicPreferences)musicBuilder.build());
            // Experimental options default to off, with video tunnelling off too. The extra values
            // are appended from the ExperimentalPrefs default before the three feature flags are
            // set.
            ExperimentalPreferencesBuilder experimentalBuilder = ExperimentalPreferences.newBuilder();
            experimentalBuilder.copyOnWrite();
            ExperimentalPreferences.applyEnabled((ExperimentalPreferences)experimentalBuilder.instance, false);
            experimentalBuilder.copyOnWrite();
            ExperimentalPreferences.applyVideoTunnelingEnabled((ExperimentalPreferences)experimentalBuilder.instance, false);
            experimentalBuilder.addAllValues(ExperimentalPrefs.EXTRA_VALUES.defaultValue);
            enabled = ExperimentalPrefs.DISABLE_AUDIO_OFFLOAD.defaultValue;
            experimentalBuilder.copyOnWrite();
            ExperimentalPreferences.applyDisableAudioOffload((ExperimentalPreferences)experimentalBuilder.instance, enabled);
            enabled = ExperimentalPrefs.PREFER_DOLBY_VISION.defaultValue;
            experimentalBuilder.copyOnWrite();
            ExperimentalPreferences.applyPreferDolbyVisionOverHdr10Plus((ExperimentalPreferences)experimentalBuilder.instance, enabled);
            enabled = ExperimentalPrefs.CONVERT_DOLBY_VISION_PROFILE7.defaultValue;
            experimentalBuilder.copyOnWrite();
            ExperimentalPreferences.applyConvertDolbyVisionProfile7((ExperimentalPreferences)experimentalBuilder.instance, enabled);
            ExperimentalPreferences experimentalPreferences = (ExperimentalPreferences)experimentalBuilder.build();
            appBuilder.setExperimentalPreferences(experimentalPreferences);
            // The root message is built last, after every sub-message has been attached, and
            // becomes the value that getPreferences returns.
            AppPreferences preferences = (AppPreferences)appBuilder.build();
            this.value = preferences;
            break;
         }
         case 14:
            // Kind 14 holds a counter starting at zero, kind 15 an empty atomic reference, kind 18
            // a copy-on-write list that can be read while others add to it, and kind 23 a plain,
            // unsynchronised HashMap.
            this.value = new AtomicInteger(0);
            break;
         case 15:
            this.value = new AtomicReference((Object)null);
            break;
         case 18:
            this.value = new CopyOnWriteArrayList();
            break;
         case 23:
            this.value = new HashMap();
            break;
         case 28: {
            // Kind 28 wraps a timed store driven by the default time source.
            TimedStore store = new TimedStore(TimeSource.DEFAULT);
            this.value = store;
            break;
         }
         default: {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            InfoFactory descriptorFactory;
            // The descriptor-based factory is optional and looked up reflectively.
            try {
               descriptorFactory = (InfoFactory)Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                     .getDeclaredMethod("getInstance", (Class<?>[])null).invoke(null, (Object[])null);
            } catch (Exception e) {
               // Any failure, such as the class not being present or the method not being
               // reachable, falls back to the empty kind-1 factory, so construction never fails
               // here.
               descriptorFactory = emptyFactory;
            }

            // Order matters: the built-in generated factory comes first and the descriptor
            // factory, or its empty fallback, second.
            InfoFactory[] factories = new InfoFactory[]{BuiltInInfoFactory.GENERATED, descriptorFactory};
            MessageFactoryRegistry factoryRegistry = new MessageFactoryRegistry();
            factoryRegistry.factories = factories;
            Charset charset = fl3.a;
            this.value = factoryRegistry;
         }
      }

   }

   /**
    * Kind 3 stores only the future wrapper; the owner argument is not kept.
    */
   public TypedHolder(TaskOwner owner, WeakFutureWrapper future) {
      this.kind = 3;
      this.value = future;
   }


   /**
    * Kind 25 wraps a group output and sets the output's writer back to this holder.
    * writeGroupField passes that writer to schemas, so nested groups are written through this
    * holder.
    */
   public TypedHolder(GroupOutput output) {
      this.kind = 25;
      Charset charset = fl3.a;
      this.value = output;
      output.writer = this;
   }

   /**
    * Kind 24 wraps a coded output, and writeField, writeGroup and writeMessage cast value to it. A
    * null output is rejected with a NullPointerException before any field is set.
    */
   public TypedHolder(CodedOutput output) {
      this.kind = 24;
      byte[] empty = EmptyArrays.BYTES;
      if (output != null) {
         this.value = output;
         // The back-link lets code holding only the output reach this holder as its writer.
         output.writer = this;
      } else {
         throw new NullPointerException("output");
      }
   }

   /**
    * Kind 13 holds a boolean flag that can be changed from several threads, starting at the given
    * state.
    */
   public TypedHolder(boolean flag) {
      this.kind = 13;
      this.value = new AtomicBoolean(flag);
   }

   /**
    * Kind 12 builds a 2D table of ArcSegments. There is one row per interval between consecutive
    * times, so n times give n−1 rows, and each row has one segment per (x, y) pair of that
    * interval's start and end values. modes[i] chooses the arc mode of row i, and values must have
    * at least as many rows as times.
    */
   public TypedHolder(int[] modes, float[] times, float[][] values) {
      this.kind = 12;
      // For example, times {0, 0.5, 1} give two segments, covering 0–0.5 and 0.5–1.
      int segmentCount = times.length - 1;
      ArcSegment[][] segments = new ArcSegment[segmentCount][];
      int lastDirection = 1;
      int mode = 1;

      int next;
      for (int index = 0; index < segmentCount; index = next) {
         // Mode mapping: 0→3, 1→1, 2→2, 4→4, 5→5, and 3 flips the remembered direction. Only 1, 2
         // and 3 update lastDirection, and any other code keeps the previous row's mode. For
         // example, modes {3, 3, 0, 3} give modes 2, 1, 3, 2.
         int requested = modes[index];
         if (requested == 0) {
            mode = 3;
         } else if (requested == 1) {
            lastDirection = 1;
            mode = lastDirection;
         } else if (requested == 2) {
            lastDirection = 2;
            mode = lastDirection;
         } else if (requested == 3) {
            // Alternates between the two directions.
            if (lastDirection != 1) {
               lastDirection = 1;
            } else {
               lastDirection = 2;
            }
            mode = lastDirection;
         } else if (requested == 4) {
            mode = 4;
         } else if (requested == 5) {
            mode = 5;
         }

         // Each row interpolates from values[index] to values[index + 1] over times[index] to
         // times[index + 1], so neighbouring rows share their boundary values.
         float[] startValues = values[index];
         next = index + 1;
         float[] endValues = values[next];
         float startTime = times[index];
         float endTime = times[next];
         // The pair count is half the value count, rounded up. For example, four values give two
         // segments, the first using values 0 and 1 and the second values 2 and 3.
         int pairCount = startValues.length / 2 + startValues.length % 2;
         ArcSegment[] row = new ArcSegment[pairCount];

         for (int pair = 0; pair < pairCount; ++pair) {
            int x = pair << 1;
            int y = x + 1;
            row[pair] = new ArcSegment(mode, startTime, endTime, startValues[x], startValues[y], endValues[x], endValues[y]);
         }

         segments[index] = row;
      }

      this.value = segments;
   }

   /**
    * Sets only kind and leaves value null, for callers such as getInstance that assign the payload
    * afterwards.
    */
   public TypedHolder(byte kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Generic form that wraps any object under any kind without checking that they match; the
    * kind-0 matrix holder is built this way.
    */
   public TypedHolder(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 4 wraps the text that createLeafNodes scans. The getClass call throws
    * NullPointerException on null text, and the theme argument is not kept.
    */
   public TypedHolder(CharSequence text, AppTheme theme) {
      this.kind = 4;
      text.getClass();
      this.value = text;
   }

   /**
    * Returns the process-wide singleton, creating it on first call. The holder is kind 2 and wraps
    * a kind-27 ContextHolder whose primary is the application context and whose secondary is its
    * ContentResolver; isTrustedListener relies on exactly these slots.
    */
   public static TypedHolder getInstance(Context context) {
      synchronized(lock) {
         if (instance == null) {
            // Using the application context rather than the caller's context keeps the singleton
            // from holding on to a short-lived activity.
            Context applicationContext = context.getApplicationContext();
            TypedHolder holder = new TypedHolder((byte) 2, false);

            ContextHolder waitingPool = new ContextHolder((byte) 27);

            waitingPool.primary = applicationContext;
            waitingPool.secondary = applicationContext.getContentResolver();
            holder.value = waitingPool;
            instance = holder;
         }

         return instance;
      }
   }

   /**
    * The drawing helpers below all need a DrawTarget payload and act on its canvas in place; this
    * one forwards the clip rectangle and clip operation unchanged.
    */
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      DrawCanvas canvas = ((DrawTarget) this.value).getCanvas();
      canvas.clipRect(left, top, right, bottom, clipOp);
   }

   /**
    * Does nothing beyond the cast and the getClass call, which throw if value is not a
    * PendingWriter or is null.
    */
   public final void flush() {
      ((PendingWriter)this.value).getClass();
   }

   /**
    * Returns the stored preferences message, such as the default tree built for kind 11; the cast
    * fails on holders that do not hold AppPreferences.
    */
   @Override
   public final Object getPreferences() {
      return (AppPreferences)this.value;
   }

   /**
    * Shrinks the target's size by the four insets, then shifts the canvas origin by (left, top),
    * so later drawing happens inside the inset area.
    */
   public final void inset(float left, float top, float right, float bottom) {
      DrawTarget target = (DrawTarget)this.value;
      DrawCanvas canvas = target.getCanvas();
      // Size is packed in a long, with the width's float bits in the high 32 bits and the height's
      // in the low 32. For example, a 100×50 target inset by 10 on the left and right and 5 on the
      // top and bottom becomes 80×40.
      float width = Float.intBitsToFloat((int)(target.getSize() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(target.getSize() & 0xffffffffL)) - (bottom + top);
      // Repacks the new width and height the same way; the mask keeps a negative height's sign
      // bits from spilling into the width half.
      long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      // Rejects a negative width or height. Because any comparison with NaN is false, a NaN size
      // is rejected too.
      if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int)(size & 0xffffffffL)) >= 0.0F)) {
         Requirements.fail("Width and height must be greater than or equal to zero");
      }

      // The size is updated before the canvas is translated, and both changes stay on the target.
      target.setSize(size);
      canvas.translate(left, top);
   }

   /**
    * Decides whether a remote media-session caller may be treated as trusted. It accepts the
    * caller if its uid is 1000 (Android's system uid) or this app's own, if it holds one of two
    * privileged permissions, or if its package is among the enabled notification listeners. An
    * unknown package returns false.
    */
   public final boolean isTrustedListener(RemoteUser remoteUserInfo) {
      ContextHolder holder = (ContextHolder)this.value;
      UserInfo info = remoteUserInfo.info;
      holder.getClass();
      int uid = info.uid;
      String packageName = info.packageName;
      try {
         int sdk = Build.VERSION.SDK_INT;
         // On API 23 alone, this package-name string is accepted at once, before any package
         // lookup.
         if (sdk == 23 && packageName.equals("android.media.session.MediaController")) {
            return true;
         }

         // Looks up the caller's package with no flags; a missing package throws
         // NameNotFoundException and is handled below.
         ApplicationInfo applicationInfo = ((Context)holder.primary).getPackageManager().getApplicationInfo(packageName, 0);
         if (applicationInfo == null) {
            return false;
         }

         // Below API 28 the uid reported by the caller is replaced by the one the package manager
         // records for that package.
         if (sdk < 28) {
            uid = applicationInfo.uid;
         }
      } catch (PackageManager.NameNotFoundException e) {
         ComposeUiHelpers.logDebug("MediaSessionManager", "Package " + packageName + " doesn't exist");
         return false;
      }

      // Checks run cheapest first: the two uid comparisons come before the permission lookups, and
      // each check stops as soon as one passes.
      if (uid == 1000 || uid == android.os.Process.myUid() || holder.hasPermission(info, "android.permission.STATUS_BAR_SERVICE")
            || holder.hasPermission(info, "android.permission.MEDIA_CONTENT_CONTROL")) {
         return true;
      }

      // The secure setting holds the enabled notification listeners as flattened component names
      // separated by colons; a null setting means none, so the caller is refused.
      String listeners = Settings.Secure.getString((ContentResolver)holder.secondary, "enabled_notification_listeners");
      if (listeners != null) {
         String[] components = listeners.split(":");
         for (int i = 0; i < components.length; i++) {
            // unflattenFromString returns null for an entry it cannot parse; such entries are
            // skipped, and only the package part of each entry is compared.
            ComponentName name = ComponentName.unflattenFromString(components[i]);
            if (name != null && name.getPackageName().equals(packageName)) {
               return true;
            }
         }

         return false;
      }

      return false;
   }

   /**
    * No-op hook; custom accessibility actions are ignored here.
    */
   public void onCustomAction(int action, NodeInfoWrapper targetHolder, String systemActionId, Bundle rotamap) {
   }

   /**
    * Before forwarding, a closing submenu also closes its whole root menu without animating; the
    * event is then passed to the presenter's callback, if one is set.
    */
   @Override
   public final void onMenuModeChanged(MenuState menu, boolean allMenusAreClosing) {
      if (menu instanceof SubMenuState) {
         ((SubMenuState)menu).parentMenu.getRootMenu().close(false);
      }

      MenuPresenterCallback callback = ((ActionMenuPresenter)this.value).callback;
      if (callback != null) {
         callback.onMenuModeChanged(menu, allMenusAreClosing);
      }

   }

   /**
    * Forwards menu-mode changes to the ActionMenuView's callback, if set; when none is registered
    * the event is dropped.
    */
   @Override
   public final void onMenuModeChange(MenuState menu) {
      ToolbarMenuCallback callback = ((ActionMenuView)this.value).N;
      if (callback != null) {
         callback.onMenuModeChange(menu);
      }

   }

   /**
    * Tells the toolbar's menu listener that an item was clicked, but always returns false,
    * reporting the selection as not handled here.
    */
   @Override
   public final boolean onMenuItemSelected(MenuState menu, MenuItem item) {
      ItemClickListener listener = ((ActionMenuView)this.value).S;
      if (listener != null) {
         ((ToolbarMenuCallback)listener).toolbar.menuListener.onItemClicked();
      }

      return false;
   }

   /**
    * The three page-change callbacks are no-ops for this holder.
    */
   @Override
   public void onPageScrolled(int position, float offset) {
   }

   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void onStateChanged(int state) {
   }

   /**
    * Cancels delayed work posted with this menu as its token, such as the runnable queued by
    * onInvalidated, so a pending transition for that menu does not run.
    */
   @Override
   public final void onChanged(MenuState menu, MenuItemData item) {
      ((CascadingPopup)this.value).handler.removeCallbacksAndMessages(menu);
   }

   /**
    * The presenter's own root menu is never forwarded and returns false. Other menus, which are
    * cast to SubMenuState, go to the presenter's callback, and its answer is returned.
    */
   @Override
   public final boolean onCancel(MenuState menu) {
      ActionMenuPresenter presenter = (ActionMenuPresenter)this.value;
      if (menu != presenter.menu) {
         MenuItemData item = ((SubMenuState)menu).menuItem;
         MenuPresenterCallback callback = presenter.callback;
         if (callback != null) {
            return callback.onCancel(menu);
         }
      }

      return false;
   }

   /**
    * Cancels all pending popup messages, finds this menu among the showing menus, and schedules a
    * ViewAnimatorRunnable for it together with the next showing menu, or null if it is the last.
    */
   @Override
   public final void onInvalidated(MenuState menu, MenuItemData item) {
      CascadingPopup popup = (CascadingPopup)this.value;
      Handler handler = popup.handler;
      ResultHolder none = null;
      // A null token removes every pending callback and message on the handler, not only those for
      // this menu.
      handler.removeCallbacksAndMessages((Object)null);
      ArrayList menus = popup.showingMenus;
      int size = menus.size();
      int index = 0;

      // Linear search by identity; the index becomes −1 when the menu is not showing, and the
      // method then returns without posting anything.
      while(true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((ResultHolder)menus.get(index)).target) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         return;
      }

      ++index;
      // For example, with three showing menus and the menu found at index 1, next is the entry at
      // index 2; if it were found at index 2, next would be null.
      ResultHolder next = index < menus.size() ? (ResultHolder)menus.get(index) : none;

      // Posting with the menu as token, 200 ms after now, lets onChanged cancel exactly this
      // runnable if the menu changes before it runs.
      handler.postAtTime(new ViewAnimatorRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
   }

   /**
    * Builds a parse-tree node for an element type. Bullet and numbered lists and list items become
    * ListNodes, and every other type becomes a plain CompositeNode with the same children.
    */
   public final CompositeNode createCompositeNode(ElementType type, ArrayList children) {
      // For the two list types, a LazyTask of kind 3 wrapping the new list node is also passed to
      // Lazies.lazy with mode NONE before the node is returned.
      if (type.equals(ElementTypes.BULLET_LIST) || type.equals(ElementTypes.NUMBERED_LIST)) {
         ListNode listNode = new ListNode(type, children);
         LazyTask task = new LazyTask(listNode, (byte) 3);
         Lazies.lazy(LazyMode.NONE, task);
         return listNode;
      }

      // A list item keeps the LIST_ITEM type on its ListNode but gets no lazy task.
      ElementType listItem = ElementTypes.LIST_ITEM;
      if (type.equals(listItem)) {
         return new ListNode(listItem, children);
      }

      return new CompositeNode(type, children);
   }

   // Splits text leaves at line breaks into separate leaf and line-end nodes.
   public List createLeafNodes(ElementType type, int start, int end) {
      TokenType splitType = TokenTypes.TEXT_BLOCK;
      if (type.equals(splitType)) {
         ArrayList nodes = new ArrayList<>();
         // Each pass finds the next newline in [start, end) of the wrapped text, emits the text
         // before it (if any) and an EOL leaf for the newline, then resumes after it. For example,
         // "ab\ncd" over [0, 5) gives TEXT_BLOCK [0, 2), EOL [2, 3) and TEXT_BLOCK [3, 5).
         while (start < end) {
            CharSequence text = (CharSequence)this.value;
            int last = end - 1;
            int newline = -1;
            // The scan stops at the first newline or at end − 1, so characters at or past end are
            // never read.
            if (start <= last) {
               for (int position = start; ; position++) {
                  if (text.charAt(position) == '\n') {
                     newline = position;
                     break;
                  }

                  if (position == last) {
                     break;
                  }
               }
            }

            // No newline left in range; any remaining text is handled after the loop.
            if (newline == -1) {
               break;
            }

            // Consecutive newlines produce no empty text leaf. For example, "\n\n" over [0, 2)
            // gives only EOL [0, 1) and EOL [1, 2).
            if (newline > start) {
               nodes.add(new LeafNode(splitType, start, newline));
            }

            start = newline + 1;
            nodes.add(new LeafNode(TokenTypes.EOL, newline, start));
         }

         // Emits the tail after the last newline, or the whole range if it has none; an empty
         // range yields an empty list.
         if (end > start) {
            nodes.add(new LeafNode(splitType, start, end));
         }

         return nodes;
      }

      // Types other than the text block are not split and come back as a single leaf covering the
      // whole range.
      return Lists.listOf(new LeafNode(type, start, end, 0));
   }

   /**
    * Moves the origin to the pivot, scales, then moves it back, so the pivot stays fixed. For
    * example, with the pivot at (50, 20) and scale 2, the point (50, 20) still maps to (50, 20).
    */
   public final void scaleAround(float scaleX, float scaleY, long pivot) {
      DrawCanvas canvas = ((DrawTarget)this.value).getCanvas();
      int pivotXBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int)(pivot & 4294967295L);
      canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.scale(scaleX, scaleY);
      // Undoing the translation after scaling, not before, is what keeps the pivot fixed; swapping
      // the two translations would move it.
      canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   /**
    * Only kind 0, the shared matrix holder, has its own name; every other kind uses Object's
    * default text.
    */
   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "Bradford";
         default:
            return super.toString();
      }
   }

   public final void translate(float dx, float dy) {
      ((DrawTarget)this.value).getCanvas().translate(dx, dy);
   }

   /**
    * These accessibility lookups report no child provider, no group and no handled command for any
    * id.
    */
   public NodeInfoWrapper findChildProvider(int virtualViewId) {
      return null;
   }

   public NodeInfoWrapper findGroup(int virtualViewId) {
      return null;
   }

   public boolean onCommand(int action, int index, Bundle rotamap) {
      return false;
   }

   /**
    * Places a popup by adding the packed (x, y) offset from the click handler's current state to
    * the anchor's left and top edges. Each axis is then aligned with the popup size and window
    * size on that axis, and the results are packed back into a long with x high and y low.
    */
   @Override
   public final long mapPoint(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
      long offset = ((rj3)((ClickHandler2)this.value).current()).a;
      // Only the horizontal call receives the layout direction, as true for left-to-right; the
      // vertical call always passes true.
      return (long)BackgroundModifier.alignCoordinate(anchorBounds.left + (int)(offset >> 32), (int)(popupSize >> 32),
            layoutDirection == LayoutDirection.Ltr, (int)(windowSize >> 32)) << 32
            | BackgroundModifier.alignCoordinate(anchorBounds.top + (int)(offset & 4294967295L), (int)(popupSize & 4294967295L),
            true, (int)(windowSize & 4294967295L)) & 4294967295L;
   }

   /**
    * Serialises the given preferences by delegating to the message's own writeTo.
    */
   @Override
   public final void writeTo(Object preferences, OutputSink output) {
      ((AppPreferences)preferences).writeTo(output);
   }

   /**
    * Writes a message-set extension: ByteData payloads take the raw-bytes path, and anything else
    * is cast to MessageContent.
    */
   public final void writeField(int fieldNumber, Object object) {
      boolean isBytes = object instanceof ByteData;
      CodedOutput output = (CodedOutput)this.value;
      if (isBytes) {
         output.writeRawMessageSetExtension(fieldNumber, (ByteData)object);
      } else {
         output.writeMessageSetExtension(fieldNumber, (MessageContent)object);
      }

   }

   /**
    * Writes a group using the protobuf wire types 3 (start group) and 4 (end group) around the
    * body. The schema writes the body back through this holder, so nested fields reach the same
    * CodedOutput.
    */
   public final void writeGroup(int fieldNumber, Object object, WriteSchema schema) {
      MessageBase message = (MessageBase)object;
      CodedOutput output = (CodedOutput)this.value;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, this);
      // The end tag must repeat the same field number as the start tag, or a reader cannot match
      // the group.
      output.writeTag(fieldNumber, 4);
   }

   /**
    * Same framing as writeGroup, but for a holder whose payload is a GroupOutput; the body goes
    * through the writer the kind-25 constructor linked to that output.
    */
   public final void writeGroupField(int fieldNumber, Object object, GroupSchema schema) {
      GroupOutput output = (GroupOutput)this.value;
      LazyMessage message = (LazyMessage)object;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.writer);
      output.writeTag(fieldNumber, 4);
   }

   /**
    * Parses preferences from the stream; a parse failure is wrapped as DataCorruptionException
    * with the cause kept.
    */
   @Override
   public final Object readFrom(FileInputStream stream) {
      try {
         try {
            AppPreferences preferences = AppPreferences.parseFrom(stream);
            // The getClass call throws NullPointerException if parsing ever returned null, instead
            // of passing null on.
            preferences.getClass();
            return preferences;
         } catch (ProtoParseException e) {
            throw new DataCorruptionException("Cannot read proto.", e);
         }
      } catch (Throwable thrown) {
         // The outer catch sees everything, including the DataCorruptionException above, and
         // rethrows it unchanged without wrapping or declaring checked types.
         throw rethrow(thrown);
      }
   }

   /**
    * Writes a length-delimited field with wire type 2: the tag, then the body size as an unsigned
    * varint, then the body.
    */
   public final void writeMessage(int fieldNumber, Object object, WriteSchema schema) {
      MessageBase message = (MessageBase)object;
      CodedOutput output = (CodedOutput)this.value;
      output.writeTag(fieldNumber, 2);
      // The size comes from the same schema that writes the body, so the prefix matches the number
      // of bytes that follow; a mismatch would corrupt the stream.
      output.writeUInt32NoTag(message.getSerializedSize(schema));
      schema.writeTo(message, this);
   }

   /**
    * Rotates about the pivot by moving the origin there, rotating, and moving it back, so the
    * pivot point stays fixed; the angle is passed straight to the canvas.
    */
   public final void rotateAround(long pivot, float degrees) {
      DrawCanvas canvas = ((DrawTarget)this.value).getCanvas();
      int pivotXBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int)(pivot & 4294967295L);
      canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.rotate(degrees);
      canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write "throw rethrow(...)" and end their
      // control flow there.
      throw (T) thrown;
   }

}
