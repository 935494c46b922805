package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import unnamed.ConvertedList;
import unnamed.DisplayToggle;
import unnamed.DynamicOperation;
import unnamed.ByteString;
import unnamed.ProtoList;
import unnamed.IntArrayList;
import unnamed.ItemType;
import unnamed.InvalidProtoException;
import unnamed.ErrorReporter2;
import unnamed.MessageContract;
import unnamed.InterfacePreferencesBuilder;
import unnamed.StringIntMap;
import unnamed.RawFields;
import unnamed.ProtoParser;
import unnamed.CodedInput;
import unnamed.ExtensionRegistry;
import unnamed.MessageBuilder;
import unnamed.EnumConverter;
import unnamed.IntList;
import unnamed.ValueConverter;
import unnamed.ProtoMessageHolder;
import unnamed.ThemeColors2;
import unnamed.BackdropStyle;

public final class InterfacePreferences extends GeneratedMessageLite implements MessageContract {
  private InterfacePreferences() {
    this.rememberedTabs_ = StringIntMap.EMPTY;
    this.displayToggles_ = GeneratedMessageLite.emptyIntList();
  }
  public static final int PLAY_THEME_SONGS_FIELD_NUMBER = 1;
  private int playThemeSongs_;
  public int getPlayThemeSongsValue() {
    return this.playThemeSongs_;
  }
  public ItemType getPlayThemeSongs() {
    ItemType result = ItemType.forNumber(this.playThemeSongs_);
    return result == null ? ItemType.UNRECOGNIZED : result;
  }
  private void setPlayThemeSongsValue(int value) {
    this.playThemeSongs_ = value;
  }
  private void setPlayThemeSongs(ItemType value) {
    this.playThemeSongs_ = value.getNumber();
  }
  private void clearPlayThemeSongs() {
    this.playThemeSongs_ = 0;
  }
  public static final int REMEMBER_SELECTED_TAB_FIELD_NUMBER = 2;
  private boolean rememberSelectedTab_;
  public boolean getRememberSelectedTab() {
    return this.rememberSelectedTab_;
  }
  private void setRememberSelectedTab(boolean value) {
    this.rememberSelectedTab_ = value;
  }
  private void clearRememberSelectedTab() {
    this.rememberSelectedTab_ = false;
  }
  public static final int REMEMBERED_TABS_FIELD_NUMBER = 3;
  private StringIntMap rememberedTabs_;
  private StringIntMap internalGetRememberedTabs() {
    return this.rememberedTabs_;
  }
  @Deprecated
  public int getRememberedTabsCount() {
    return internalGetRememberedTabs().size();
  }
  @Deprecated
  public boolean containsRememberedTabs(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetRememberedTabs().containsKey(key);
  }
  @Deprecated
  public java.util.Map<String, Integer> getRememberedTabs() {
    return getRememberedTabsMap();
  }
  @Deprecated
  public java.util.Map<String, Integer> getRememberedTabsMap() {
    return DesugarCollections.unmodifiableMap(
        internalGetRememberedTabs());
  }
  @Deprecated
  public int getRememberedTabsOrDefault(
      String key,
      int defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Integer value = (Integer) internalGetRememberedTabs().get(key);
    return value != null ? value : defaultValue;
  }
  @Deprecated
  public int getRememberedTabsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Integer value = (Integer) internalGetRememberedTabs().get(key);
    if (value != null) {
      return value;
    }
    ErrorReporter2.reportMissingKey();
    return 0;
  }
  private java.util.Map<String, Integer> getMutableRememberedTabsMap() {
    return internalGetMutableRememberedTabs();
  }
  private StringIntMap internalGetMutableRememberedTabs() {
    if (!this.rememberedTabs_.isMutable) {
      this.rememberedTabs_ = this.rememberedTabs_.mutableCopy();
    }
    return this.rememberedTabs_;
  }
  public static final int APP_THEME_COLORS_FIELD_NUMBER = 4;
  private int appThemeColors_;
  public int getAppThemeColorsValue() {
    return this.appThemeColors_;
  }
  public ThemeColors2 getAppThemeColors() {
    ThemeColors2 result = ThemeColors2.forNumber(this.appThemeColors_);
    return result == null ? ThemeColors2.UNRECOGNIZED : result;
  }
  private void setAppThemeColorsValue(int value) {
    this.appThemeColors_ = value;
  }
  private void setAppThemeColors(ThemeColors2 value) {
    this.appThemeColors_ = value.getNumber();
  }
  private void clearAppThemeColors() {
    this.appThemeColors_ = 0;
  }
  public static final int NAV_DRAWER_SWITCH_ON_FOCUS_FIELD_NUMBER = 5;
  private boolean navDrawerSwitchOnFocus_;
  public boolean getNavDrawerSwitchOnFocus() {
    return this.navDrawerSwitchOnFocus_;
  }
  private void setNavDrawerSwitchOnFocus(boolean value) {
    this.navDrawerSwitchOnFocus_ = value;
  }
  private void clearNavDrawerSwitchOnFocus() {
    this.navDrawerSwitchOnFocus_ = false;
  }
  public static final int SHOW_CLOCK_FIELD_NUMBER = 6;
  private boolean showClock_;
  public boolean getShowClock() {
    return this.showClock_;
  }
  private void setShowClock(boolean value) {
    this.showClock_ = value;
  }
  private void clearShowClock() {
    this.showClock_ = false;
  }
  public static final int SUBTITLES_PREFERENCES_FIELD_NUMBER = 7;
  private SubtitlePreferences subtitlesPreferences_;
  public SubtitlePreferences getSubtitlesPreferences() {
    return subtitlesPreferences_ == null ? SubtitlePreferences.getDefaultInstance() : subtitlesPreferences_;
  }
  private void setSubtitlesPreferences(SubtitlePreferences value) {
    value.getClass();
  subtitlesPreferences_ = value;
    bitField0_ |= 0x00000001;
  }
  private void mergeSubtitlesPreferences(SubtitlePreferences value) {
    value.getClass();
  if (subtitlesPreferences_ != null &&
        subtitlesPreferences_ != SubtitlePreferences.getDefaultInstance()) {
      MessageBuilder builder = SubtitlePreferences.newBuilder(subtitlesPreferences_);
      builder.mergeFrom(value);
      subtitlesPreferences_ = (SubtitlePreferences) builder.buildPartial();
    } else {
      subtitlesPreferences_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearSubtitlesPreferences() {  subtitlesPreferences_ = null;
    bitField0_ &= ~0x00000001;
  }
  public boolean hasSubtitlesPreferences() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public static final int LIVE_TV_PREFERENCES_FIELD_NUMBER = 8;
  private LiveTvPreferences liveTvPreferences_;
  public LiveTvPreferences getLiveTvPreferences() {
    return liveTvPreferences_ == null ? LiveTvPreferences.getDefaultInstance() : liveTvPreferences_;
  }
  private void setLiveTvPreferences(LiveTvPreferences value) {
    value.getClass();
  liveTvPreferences_ = value;
    bitField0_ |= 0x00000002;
  }
  private void mergeLiveTvPreferences(LiveTvPreferences value) {
    value.getClass();
  if (liveTvPreferences_ != null &&
        liveTvPreferences_ != LiveTvPreferences.getDefaultInstance()) {
      MessageBuilder builder = LiveTvPreferences.newBuilder(liveTvPreferences_);
      builder.mergeFrom(value);
      liveTvPreferences_ = (LiveTvPreferences) builder.buildPartial();
    } else {
      liveTvPreferences_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearLiveTvPreferences() {  liveTvPreferences_ = null;
    bitField0_ &= ~0x00000002;
  }
  public boolean hasLiveTvPreferences() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public static final int BACKDROP_STYLE_FIELD_NUMBER = 9;
  private int backdropStyle_;
  public int getBackdropStyleValue() {
    return this.backdropStyle_;
  }
  public BackdropStyle getBackdropStyle() {
    BackdropStyle result = BackdropStyle.forNumber(this.backdropStyle_);
    return result == null ? BackdropStyle.UNRECOGNIZED : result;
  }
  private void setBackdropStyleValue(int value) {
    this.backdropStyle_ = value;
  }
  private void setBackdropStyle(BackdropStyle value) {
    this.backdropStyle_ = value.getNumber();
  }
  private void clearBackdropStyle() {
    this.backdropStyle_ = 0;
  }
  public static final int HDR_SUBTITLES_PREFERENCES_FIELD_NUMBER = 10;
  private SubtitlePreferences hdrSubtitlesPreferences_;
  public SubtitlePreferences getHdrSubtitlesPreferences() {
    return hdrSubtitlesPreferences_ == null ? SubtitlePreferences.getDefaultInstance() : hdrSubtitlesPreferences_;
  }
  private void setHdrSubtitlesPreferences(SubtitlePreferences value) {
    value.getClass();
  hdrSubtitlesPreferences_ = value;
    bitField0_ |= 0x00000004;
  }
  private void mergeHdrSubtitlesPreferences(SubtitlePreferences value) {
    value.getClass();
  if (hdrSubtitlesPreferences_ != null &&
        hdrSubtitlesPreferences_ != SubtitlePreferences.getDefaultInstance()) {
      MessageBuilder builder = SubtitlePreferences.newBuilder(hdrSubtitlesPreferences_);
      builder.mergeFrom(value);
      hdrSubtitlesPreferences_ = (SubtitlePreferences) builder.buildPartial();
    } else {
      hdrSubtitlesPreferences_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearHdrSubtitlesPreferences() {  hdrSubtitlesPreferences_ = null;
    bitField0_ &= ~0x00000004;
  }
  public boolean hasHdrSubtitlesPreferences() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public static final int SCREENSAVER_PREFERENCE_FIELD_NUMBER = 11;
  private ScreensaverPreferences screensaverPreference_;
  public ScreensaverPreferences getScreensaverPreference() {
    return screensaverPreference_ == null ? ScreensaverPreferences.getDefaultInstance() : screensaverPreference_;
  }
  private void setScreensaverPreference(ScreensaverPreferences value) {
    value.getClass();
  screensaverPreference_ = value;
    bitField0_ |= 0x00000008;
  }
  private void mergeScreensaverPreference(ScreensaverPreferences value) {
    value.getClass();
  if (screensaverPreference_ != null &&
        screensaverPreference_ != ScreensaverPreferences.getDefaultInstance()) {
      MessageBuilder builder = ScreensaverPreferences.newBuilder(screensaverPreference_);
      builder.mergeFrom(value);
      screensaverPreference_ = (ScreensaverPreferences) builder.buildPartial();
    } else {
      screensaverPreference_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearScreensaverPreference() {  screensaverPreference_ = null;
    bitField0_ &= ~0x00000008;
  }
  public boolean hasScreensaverPreference() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public static final int ENABLE_MEDIA_MANAGEMENT_FIELD_NUMBER = 12;
  private boolean enableMediaManagement_;
  public boolean getEnableMediaManagement() {
    return this.enableMediaManagement_;
  }
  private void setEnableMediaManagement(boolean value) {
    this.enableMediaManagement_ = value;
  }
  private void clearEnableMediaManagement() {
    this.enableMediaManagement_ = false;
  }
  public static final int SHOW_LOGOS_FIELD_NUMBER = 13;
  private boolean showLogos_;
  public boolean getShowLogos() {
    return this.showLogos_;
  }
  private void setShowLogos(boolean value) {
    this.showLogos_ = value;
  }
  private void clearShowLogos() {
    this.showLogos_ = false;
  }
  public static final int SEARCH_PREFERENCES_FIELD_NUMBER = 14;
  private SearchPreferences searchPreferences_;
  public SearchPreferences getSearchPreferences() {
    return searchPreferences_ == null ? SearchPreferences.getDefaultInstance() : searchPreferences_;
  }
  private void setSearchPreferences(SearchPreferences value) {
    value.getClass();
  searchPreferences_ = value;
    bitField0_ |= 0x00000010;
  }
  private void mergeSearchPreferences(SearchPreferences value) {
    value.getClass();
  if (searchPreferences_ != null &&
        searchPreferences_ != SearchPreferences.getDefaultInstance()) {
      MessageBuilder builder = SearchPreferences.newBuilder(searchPreferences_);
      builder.mergeFrom(value);
      searchPreferences_ = (SearchPreferences) builder.buildPartial();
    } else {
      searchPreferences_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearSearchPreferences() {  searchPreferences_ = null;
    bitField0_ &= ~0x00000010;
  }
  public boolean hasSearchPreferences() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public static final int DISPLAY_TOGGLES_FIELD_NUMBER = 15;
  // Maps stored numbers to DisplayToggle values for getDisplayTogglesList()
  private static final ValueConverter displayToggles_converter_ = new EnumConverter((byte) 1);

  private IntList displayToggles_;
  public java.util.List<DisplayToggle> getDisplayTogglesList() {
    return new ConvertedList(displayToggles_, displayToggles_converter_);
  }
  public int getDisplayTogglesCount() {
    return ((IntArrayList) displayToggles_).size();
  }
  public DisplayToggle getDisplayToggles(int i) {
    DisplayToggle result = DisplayToggle.forNumber(((IntArrayList) displayToggles_).getInt(i));
    return result == null ? DisplayToggle.UNRECOGNIZED : result;
  }
  private void setDisplayToggles(
      int i, DisplayToggle value) {
    value.getClass();
    ensureDisplayTogglesIsMutable();
    ((IntArrayList) displayToggles_).setInt(i, value.getNumber());

  }
  private void addDisplayToggles(DisplayToggle value) {
    value.getClass();
    ensureDisplayTogglesIsMutable();
    ((IntArrayList) displayToggles_).addInt(value.getNumber());

  }
  private void addAllDisplayToggles(
      Iterable<? extends DisplayToggle> values) {
    ensureDisplayTogglesIsMutable();
    for (DisplayToggle value : values) {
      ((IntArrayList) displayToggles_).addInt(value.getNumber());
    }

  }
  private void clearDisplayToggles() {
    displayToggles_ = GeneratedMessageLite.emptyIntList();

  }
  public List<Integer> getDisplayTogglesValueList() {
    return displayToggles_;
  }
  public int getDisplayTogglesValue(int index) {
    return ((IntArrayList) displayToggles_).getInt(index);
  }
  private void setDisplayTogglesValue(
      int index, int value) {
    ensureDisplayTogglesIsMutable();
    ((IntArrayList) displayToggles_).setInt(index, value);

  }
  private void addDisplayTogglesValue(int value) {
    ensureDisplayTogglesIsMutable();
    ((IntArrayList) displayToggles_).addInt(value);

  }
  private void addAllDisplayTogglesValue(
      Iterable<Integer> values) {
    ensureDisplayTogglesIsMutable();
    for (Integer value : values) {
      ((IntArrayList) displayToggles_).addInt(value);
    }

  }

  private void ensureDisplayTogglesIsMutable() {
    IntList tmp = displayToggles_;
    if (!((ProtoList) tmp).isMutable) {
      displayToggles_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private int displayTogglesMemoizedSerializedSize;

  private int bitField0_;

  // Static accessors used by the builder to modify a message instance
  public static void accessAddAllDisplayToggles(InterfacePreferences preferences, Iterable iterable) {
    preferences.addAllDisplayToggles(iterable);
  }
  public static void accessClearDisplayToggles(InterfacePreferences preferences) {
    preferences.clearDisplayToggles();
  }
  public static Map accessGetMutableRememberedTabsMap(InterfacePreferences preferences) {
    return preferences.getMutableRememberedTabsMap();
  }
  public static void accessSetAppThemeColors(InterfacePreferences preferences, ThemeColors2 value) {
    preferences.setAppThemeColors(value);
  }
  public static void accessSetBackdropStyle(InterfacePreferences preferences, BackdropStyle value) {
    preferences.setBackdropStyle(value);
  }
  public static void accessSetEnableMediaManagement(InterfacePreferences preferences, boolean value) {
    preferences.setEnableMediaManagement(value);
  }
  public static void accessSetHdrSubtitlesPreferences(InterfacePreferences preferences, SubtitlePreferences value) {
    preferences.setHdrSubtitlesPreferences(value);
  }
  public static void accessSetLiveTvPreferences(InterfacePreferences preferences, LiveTvPreferences value) {
    preferences.setLiveTvPreferences(value);
  }
  public static void accessSetNavDrawerSwitchOnFocus(InterfacePreferences preferences, boolean value) {
    preferences.setNavDrawerSwitchOnFocus(value);
  }
  public static void accessSetPlayThemeSongs(InterfacePreferences preferences, ItemType value) {
    preferences.setPlayThemeSongs(value);
  }
  public static void accessSetRememberSelectedTab(InterfacePreferences preferences, boolean value) {
    preferences.setRememberSelectedTab(value);
  }
  public static void accessSetScreensaverPreference(InterfacePreferences preferences, ScreensaverPreferences value) {
    preferences.setScreensaverPreference(value);
  }
  public static void accessSetSearchPreferences(InterfacePreferences preferences, SearchPreferences value) {
    preferences.setSearchPreferences(value);
  }
  public static void accessSetShowClock(InterfacePreferences preferences, boolean value) {
    preferences.setShowClock(value);
  }
  public static void accessSetShowLogos(InterfacePreferences preferences, boolean value) {
    preferences.setShowLogos(value);
  }
  public static void accessSetSubtitlesPreferences(InterfacePreferences preferences, SubtitlePreferences value) {
    preferences.setSubtitlesPreferences(value);
  }

  public static InterfacePreferences parseFrom(
      ByteBuffer data)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InterfacePreferences parseFrom(
      ByteBuffer data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(
      ByteString data)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InterfacePreferences parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(
      byte[] data)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InterfacePreferences parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(InputStream input)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InterfacePreferences parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InterfacePreferences parseDelimitedFrom(InputStream input)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InterfacePreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(
      CodedInput input)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InterfacePreferences parseFrom(
      CodedInput input,
      ExtensionRegistry extensionRegistry)
      throws InvalidProtoException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InterfacePreferencesBuilder newBuilder() {
    return (InterfacePreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static InterfacePreferencesBuilder newBuilder(InterfacePreferences prototype) {
    return (InterfacePreferencesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Dispatches the generic message operations by their ordinal
  @Override
  public final Object dynamicMethod(DynamicOperation operation, Object arg0, Object arg1) {
    int ordinal = operation.ordinal();
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              if (ordinal != 6) {
                throw null;
              }
              ProtoParser parser = PARSER;
              if (parser == null) {
                ProtoParser created;
                synchronized (InterfacePreferences.class) {
                  created = PARSER;
                  if (created == null) {
                    created = new ProtoMessageHolder(DEFAULT_INSTANCE);
                    PARSER = created;
                  }
                }
                return created;
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new InterfacePreferencesBuilder(DEFAULT_INSTANCE);
        }
        return new InterfacePreferences();
      }
      Object[] objects = {"bitField0_", "playThemeSongs_", "rememberSelectedTab_", "rememberedTabs_", RawFields.defaultEntry,
          "appThemeColors_", "navDrawerSwitchOnFocus_", "showClock_", "subtitlesPreferences_",
          "liveTvPreferences_", "backdropStyle_", "hdrSubtitlesPreferences_", "screensaverPreference_",
          "enableMediaManagement_", "showLogos_", "searchPreferences_", "displayToggles_"};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
          "\0\u000f\0\u0001\u0001\u000f\u000f\u0001\u0001\0\u0001\f\u0002\u0007\u00032\u0004\f\u0005\u0007\u0006\u0007\u0007\u1009\0\b\u1009\u0001\t\f\n\u1009\u0002\u000b\u1009\u0003\f\u0007\r\u0007\u000e\u1009\u0004\u000f,",
          objects);
    }
    return (byte) 1;
  }

  private static final InterfacePreferences DEFAULT_INSTANCE;
  static {
    InterfacePreferences defaultInstance = new InterfacePreferences();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.
      registerDefaultInstance(InterfacePreferences.class, defaultInstance);
  }

  public static InterfacePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ProtoParser PARSER;

  public static ProtoParser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
