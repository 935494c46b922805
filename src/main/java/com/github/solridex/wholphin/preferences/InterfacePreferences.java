package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class InterfacePreferences extends GeneratedMessageLite<InterfacePreferences, InterfacePreferences.Builder> implements InterfacePreferencesOrBuilder {
  private InterfacePreferences() {
    this.rememberedTabs_ = MapFieldLite.emptyMapField();
    this.displayToggles_ = GeneratedMessageLite.emptyIntList();
  }
  public static final int PLAY_THEME_SONGS_FIELD_NUMBER = 1;
  private int playThemeSongs_;
  public int getPlayThemeSongsValue() {
    return this.playThemeSongs_;
  }
  public ThemeSongVolume getPlayThemeSongs() {
    ThemeSongVolume result = ThemeSongVolume.forNumber(this.playThemeSongs_);
    return result == null ? ThemeSongVolume.UNRECOGNIZED : result;
  }
  private void setPlayThemeSongsValue(int value) {
    this.playThemeSongs_ = value;
  }
  private void setPlayThemeSongs(ThemeSongVolume value) {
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
  private MapFieldLite<String, Integer> rememberedTabs_;
  private MapFieldLite<String, Integer> internalGetRememberedTabs() {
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
    return Collections.unmodifiableMap(
        internalGetRememberedTabs());
  }
  @Deprecated
  public int getRememberedTabsOrDefault(
      String key,
      int defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Integer value = internalGetRememberedTabs().get(key);
    return value != null ? value : defaultValue;
  }
  @Deprecated
  public int getRememberedTabsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Integer value = internalGetRememberedTabs().get(key);
    if (value != null) {
      return value;
    }
    throw new IllegalArgumentException();
  }
  private java.util.Map<String, Integer> getMutableRememberedTabsMap() {
    return internalGetMutableRememberedTabs();
  }
  private MapFieldLite<String, Integer> internalGetMutableRememberedTabs() {
    if (!this.rememberedTabs_.isMutable()) {
      this.rememberedTabs_ = this.rememberedTabs_.mutableCopy();
    }
    return this.rememberedTabs_;
  }
  private static final class RememberedTabsDefaultEntryHolder {
    static final MapEntryLite<String, Integer> defaultEntry =
        MapEntryLite.<String, Integer>newDefaultInstance(
            WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);
  }
  public static final int APP_THEME_COLORS_FIELD_NUMBER = 4;
  private int appThemeColors_;
  public int getAppThemeColorsValue() {
    return this.appThemeColors_;
  }
  public AppThemeColors getAppThemeColors() {
    AppThemeColors result = AppThemeColors.forNumber(this.appThemeColors_);
    return result == null ? AppThemeColors.UNRECOGNIZED : result;
  }
  private void setAppThemeColorsValue(int value) {
    this.appThemeColors_ = value;
  }
  private void setAppThemeColors(AppThemeColors value) {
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
      SubtitlePreferences.Builder builder = SubtitlePreferences.newBuilder(subtitlesPreferences_);
      builder.mergeFrom(value);
      subtitlesPreferences_ = builder.buildPartial();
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
      LiveTvPreferences.Builder builder = LiveTvPreferences.newBuilder(liveTvPreferences_);
      builder.mergeFrom(value);
      liveTvPreferences_ = builder.buildPartial();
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
      SubtitlePreferences.Builder builder = SubtitlePreferences.newBuilder(hdrSubtitlesPreferences_);
      builder.mergeFrom(value);
      hdrSubtitlesPreferences_ = builder.buildPartial();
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
      ScreensaverPreferences.Builder builder = ScreensaverPreferences.newBuilder(screensaverPreference_);
      builder.mergeFrom(value);
      screensaverPreference_ = builder.buildPartial();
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
      SearchPreferences.Builder builder = SearchPreferences.newBuilder(searchPreferences_);
      builder.mergeFrom(value);
      searchPreferences_ = builder.buildPartial();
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
  private static final Internal.ListAdapter.Converter<Integer, DisplayToggle> displayToggles_converter_ =
      new Internal.ListAdapter.Converter<Integer, DisplayToggle>() {
        @Override
        public DisplayToggle convert(Integer from) {
          DisplayToggle result = DisplayToggle.forNumber(from);
          return result == null ? DisplayToggle.UNRECOGNIZED : result;
        }
      };

  private Internal.IntList displayToggles_;
  public java.util.List<DisplayToggle> getDisplayTogglesList() {
    return new Internal.ListAdapter<Integer, DisplayToggle>(displayToggles_, displayToggles_converter_);
  }
  public int getDisplayTogglesCount() {
    return displayToggles_.size();
  }
  public DisplayToggle getDisplayToggles(int i) {
    DisplayToggle result = DisplayToggle.forNumber(displayToggles_.getInt(i));
    return result == null ? DisplayToggle.UNRECOGNIZED : result;
  }
  private void setDisplayToggles(
      int i, DisplayToggle value) {
    value.getClass();
    ensureDisplayTogglesIsMutable();
    displayToggles_.setInt(i, value.getNumber());

  }
  private void addDisplayToggles(DisplayToggle value) {
    value.getClass();
    ensureDisplayTogglesIsMutable();
    displayToggles_.addInt(value.getNumber());

  }
  private void addAllDisplayToggles(
      Iterable<? extends DisplayToggle> values) {
    ensureDisplayTogglesIsMutable();
    for (DisplayToggle value : values) {
      displayToggles_.addInt(value.getNumber());
    }

  }
  private void clearDisplayToggles() {
    displayToggles_ = GeneratedMessageLite.emptyIntList();

  }
  public List<Integer> getDisplayTogglesValueList() {
    return displayToggles_;
  }
  public int getDisplayTogglesValue(int index) {
    return displayToggles_.getInt(index);
  }
  private void setDisplayTogglesValue(
      int index, int value) {
    ensureDisplayTogglesIsMutable();
    displayToggles_.setInt(index, value);

  }
  private void addDisplayTogglesValue(int value) {
    ensureDisplayTogglesIsMutable();
    displayToggles_.addInt(value);

  }
  private void addAllDisplayTogglesValue(
      Iterable<Integer> values) {
    ensureDisplayTogglesIsMutable();
    for (Integer value : values) {
      displayToggles_.addInt(value);
    }

  }

  private void ensureDisplayTogglesIsMutable() {
    Internal.IntList tmp = displayToggles_;
    if (!tmp.isModifiable()) {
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
  public static void accessSetAppThemeColors(InterfacePreferences preferences, AppThemeColors value) {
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
  public static void accessSetPlayThemeSongs(InterfacePreferences preferences, ThemeSongVolume value) {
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
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InterfacePreferences parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InterfacePreferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InterfacePreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InterfacePreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InterfacePreferences parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InterfacePreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InterfacePreferences parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InterfacePreferences parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InterfacePreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Dispatches the generic message operations by their ordinal
  @Override
  public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
    int ordinal = operation.ordinal();
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              if (ordinal != 6) {
                throw null;
              }
              Parser parser = PARSER;
              if (parser == null) {
                Parser created;
                synchronized (InterfacePreferences.class) {
                  created = PARSER;
                  if (created == null) {
                    created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = created;
                  }
                }
                return created;
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new Builder(DEFAULT_INSTANCE);
        }
        return new InterfacePreferences();
      }
      Object[] objects = {"bitField0_", "playThemeSongs_", "rememberSelectedTab_", "rememberedTabs_", RememberedTabsDefaultEntryHolder.defaultEntry,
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

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<InterfacePreferences, Builder> implements InterfacePreferencesOrBuilder {
    private SubtitlePreferences.Builder subtitlesPreferencesBuilder_;
    private LiveTvPreferences.Builder liveTvPreferencesBuilder_;
    private SubtitlePreferences.Builder hdrSubtitlesPreferencesBuilder_;
    private ScreensaverPreferences.Builder screensaverPreferenceBuilder_;
    private SearchPreferences.Builder searchPreferencesBuilder_;

    private Builder(InterfacePreferences defaultInstance) {
      super(defaultInstance);
    }

    public int getPlayThemeSongsValue() {
      return instance.getPlayThemeSongsValue();
    }

    public Builder setPlayThemeSongsValue(int value) {
      copyOnWrite();
      instance.setPlayThemeSongsValue(value);
      return this;
    }

    public ThemeSongVolume getPlayThemeSongs() {
      return instance.getPlayThemeSongs();
    }

    public Builder setPlayThemeSongs(ThemeSongVolume value) {
      copyOnWrite();
      instance.setPlayThemeSongs(value);
      return this;
    }

    public Builder clearPlayThemeSongs() {
      copyOnWrite();
      instance.clearPlayThemeSongs();
      return this;
    }

    public boolean getRememberSelectedTab() {
      return instance.getRememberSelectedTab();
    }

    public Builder setRememberSelectedTab(boolean value) {
      copyOnWrite();
      instance.setRememberSelectedTab(value);
      return this;
    }

    public Builder clearRememberSelectedTab() {
      copyOnWrite();
      instance.clearRememberSelectedTab();
      return this;
    }

    public int getRememberedTabsCount() {
      return instance.getRememberedTabsMap().size();
    }

    public boolean containsRememberedTabs(String key) {
      java.util.Objects.requireNonNull(key);
      return instance.getRememberedTabsMap().containsKey(key);
    }

    public Builder clearRememberedTabs() {
      copyOnWrite();
      instance.getMutableRememberedTabsMap().clear();
      return this;
    }

    public Builder removeRememberedTabs(String key) {
      java.util.Objects.requireNonNull(key);
      copyOnWrite();
      instance.getMutableRememberedTabsMap().remove(key);
      return this;
    }

    @Deprecated
    public java.util.Map<String, Integer> getRememberedTabs() {
      return getRememberedTabsMap();
    }

    public java.util.Map<String, Integer> getRememberedTabsMap() {
      return java.util.Collections.unmodifiableMap(instance.getRememberedTabsMap());
    }

    public int getRememberedTabsOrDefault(String key, int defaultValue) {
      java.util.Objects.requireNonNull(key);
      java.util.Map<String, Integer> map = instance.getRememberedTabsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public int getRememberedTabsOrThrow(String key) {
      java.util.Objects.requireNonNull(key);
      java.util.Map<String, Integer> map = instance.getRememberedTabsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putRememberedTabs(String key, int value) {
      java.util.Objects.requireNonNull(key);
      copyOnWrite();
      instance.getMutableRememberedTabsMap().put(key, value);
      return this;
    }

    public Builder putAllRememberedTabs(java.util.Map<String, Integer> values) {
      copyOnWrite();
      instance.getMutableRememberedTabsMap().putAll(values);
      return this;
    }

    public int getAppThemeColorsValue() {
      return instance.getAppThemeColorsValue();
    }

    public Builder setAppThemeColorsValue(int value) {
      copyOnWrite();
      instance.setAppThemeColorsValue(value);
      return this;
    }

    public AppThemeColors getAppThemeColors() {
      return instance.getAppThemeColors();
    }

    public Builder setAppThemeColors(AppThemeColors value) {
      copyOnWrite();
      instance.setAppThemeColors(value);
      return this;
    }

    public Builder clearAppThemeColors() {
      copyOnWrite();
      instance.clearAppThemeColors();
      return this;
    }

    public boolean getNavDrawerSwitchOnFocus() {
      return instance.getNavDrawerSwitchOnFocus();
    }

    public Builder setNavDrawerSwitchOnFocus(boolean value) {
      copyOnWrite();
      instance.setNavDrawerSwitchOnFocus(value);
      return this;
    }

    public Builder clearNavDrawerSwitchOnFocus() {
      copyOnWrite();
      instance.clearNavDrawerSwitchOnFocus();
      return this;
    }

    public boolean getShowClock() {
      return instance.getShowClock();
    }

    public Builder setShowClock(boolean value) {
      copyOnWrite();
      instance.setShowClock(value);
      return this;
    }

    public Builder clearShowClock() {
      copyOnWrite();
      instance.clearShowClock();
      return this;
    }

    public boolean hasSubtitlesPreferences() {
      dropClearedNestedBuilders();
      return subtitlesPreferencesBuilder_ != null || instance.hasSubtitlesPreferences();
    }

    public SubtitlePreferences getSubtitlesPreferences() {
      dropClearedNestedBuilders();
      return subtitlesPreferencesBuilder_ != null ? subtitlesPreferencesBuilder_.build() : instance.getSubtitlesPreferences();
    }

    public Builder setSubtitlesPreferences(SubtitlePreferences value) {
      subtitlesPreferencesBuilder_ = null;
      copyOnWrite();
      instance.setSubtitlesPreferences(value);
      return this;
    }

    public Builder setSubtitlesPreferences(SubtitlePreferences.Builder builderForValue) {
      return setSubtitlesPreferences(builderForValue.build());
    }

    public Builder mergeSubtitlesPreferences(SubtitlePreferences value) {
      dropClearedNestedBuilders();
      if (subtitlesPreferencesBuilder_ != null) {
        subtitlesPreferencesBuilder_.mergeFrom(value);
      } else {
        copyOnWrite();
        instance.mergeSubtitlesPreferences(value);
      }
      return this;
    }

    public Builder clearSubtitlesPreferences() {
      subtitlesPreferencesBuilder_ = null;
      copyOnWrite();
      instance.clearSubtitlesPreferences();
      return this;
    }

    // Lite builders have no nested builders of their own. This one stays tied to this builder:
    // its changes are read back by getSubtitlesPreferences() and copied in when this builder builds.
    public SubtitlePreferences.Builder getSubtitlesPreferencesBuilder() {
      dropClearedNestedBuilders();
      if (subtitlesPreferencesBuilder_ == null) {
        copyOnWrite();
        instance.setSubtitlesPreferences(instance.getSubtitlesPreferences());
        subtitlesPreferencesBuilder_ = instance.getSubtitlesPreferences().toBuilder();
      }
      return subtitlesPreferencesBuilder_;
    }

    public boolean hasLiveTvPreferences() {
      dropClearedNestedBuilders();
      return liveTvPreferencesBuilder_ != null || instance.hasLiveTvPreferences();
    }

    public LiveTvPreferences getLiveTvPreferences() {
      dropClearedNestedBuilders();
      return liveTvPreferencesBuilder_ != null ? liveTvPreferencesBuilder_.build() : instance.getLiveTvPreferences();
    }

    public Builder setLiveTvPreferences(LiveTvPreferences value) {
      liveTvPreferencesBuilder_ = null;
      copyOnWrite();
      instance.setLiveTvPreferences(value);
      return this;
    }

    public Builder setLiveTvPreferences(LiveTvPreferences.Builder builderForValue) {
      return setLiveTvPreferences(builderForValue.build());
    }

    public Builder mergeLiveTvPreferences(LiveTvPreferences value) {
      dropClearedNestedBuilders();
      if (liveTvPreferencesBuilder_ != null) {
        liveTvPreferencesBuilder_.mergeFrom(value);
      } else {
        copyOnWrite();
        instance.mergeLiveTvPreferences(value);
      }
      return this;
    }

    public Builder clearLiveTvPreferences() {
      liveTvPreferencesBuilder_ = null;
      copyOnWrite();
      instance.clearLiveTvPreferences();
      return this;
    }

    // Lite builders have no nested builders of their own. This one stays tied to this builder:
    // its changes are read back by getLiveTvPreferences() and copied in when this builder builds.
    public LiveTvPreferences.Builder getLiveTvPreferencesBuilder() {
      dropClearedNestedBuilders();
      if (liveTvPreferencesBuilder_ == null) {
        copyOnWrite();
        instance.setLiveTvPreferences(instance.getLiveTvPreferences());
        liveTvPreferencesBuilder_ = instance.getLiveTvPreferences().toBuilder();
      }
      return liveTvPreferencesBuilder_;
    }

    public int getBackdropStyleValue() {
      return instance.getBackdropStyleValue();
    }

    public Builder setBackdropStyleValue(int value) {
      copyOnWrite();
      instance.setBackdropStyleValue(value);
      return this;
    }

    public BackdropStyle getBackdropStyle() {
      return instance.getBackdropStyle();
    }

    public Builder setBackdropStyle(BackdropStyle value) {
      copyOnWrite();
      instance.setBackdropStyle(value);
      return this;
    }

    public Builder clearBackdropStyle() {
      copyOnWrite();
      instance.clearBackdropStyle();
      return this;
    }

    public boolean hasHdrSubtitlesPreferences() {
      dropClearedNestedBuilders();
      return hdrSubtitlesPreferencesBuilder_ != null || instance.hasHdrSubtitlesPreferences();
    }

    public SubtitlePreferences getHdrSubtitlesPreferences() {
      dropClearedNestedBuilders();
      return hdrSubtitlesPreferencesBuilder_ != null ? hdrSubtitlesPreferencesBuilder_.build() : instance.getHdrSubtitlesPreferences();
    }

    public Builder setHdrSubtitlesPreferences(SubtitlePreferences value) {
      hdrSubtitlesPreferencesBuilder_ = null;
      copyOnWrite();
      instance.setHdrSubtitlesPreferences(value);
      return this;
    }

    public Builder setHdrSubtitlesPreferences(SubtitlePreferences.Builder builderForValue) {
      return setHdrSubtitlesPreferences(builderForValue.build());
    }

    public Builder mergeHdrSubtitlesPreferences(SubtitlePreferences value) {
      dropClearedNestedBuilders();
      if (hdrSubtitlesPreferencesBuilder_ != null) {
        hdrSubtitlesPreferencesBuilder_.mergeFrom(value);
      } else {
        copyOnWrite();
        instance.mergeHdrSubtitlesPreferences(value);
      }
      return this;
    }

    public Builder clearHdrSubtitlesPreferences() {
      hdrSubtitlesPreferencesBuilder_ = null;
      copyOnWrite();
      instance.clearHdrSubtitlesPreferences();
      return this;
    }

    // Lite builders have no nested builders of their own. This one stays tied to this builder:
    // its changes are read back by getHdrSubtitlesPreferences() and copied in when this builder builds.
    public SubtitlePreferences.Builder getHdrSubtitlesPreferencesBuilder() {
      dropClearedNestedBuilders();
      if (hdrSubtitlesPreferencesBuilder_ == null) {
        copyOnWrite();
        instance.setHdrSubtitlesPreferences(instance.getHdrSubtitlesPreferences());
        hdrSubtitlesPreferencesBuilder_ = instance.getHdrSubtitlesPreferences().toBuilder();
      }
      return hdrSubtitlesPreferencesBuilder_;
    }

    public boolean hasScreensaverPreference() {
      dropClearedNestedBuilders();
      return screensaverPreferenceBuilder_ != null || instance.hasScreensaverPreference();
    }

    public ScreensaverPreferences getScreensaverPreference() {
      dropClearedNestedBuilders();
      return screensaverPreferenceBuilder_ != null ? screensaverPreferenceBuilder_.build() : instance.getScreensaverPreference();
    }

    public Builder setScreensaverPreference(ScreensaverPreferences value) {
      screensaverPreferenceBuilder_ = null;
      copyOnWrite();
      instance.setScreensaverPreference(value);
      return this;
    }

    public Builder setScreensaverPreference(ScreensaverPreferences.Builder builderForValue) {
      return setScreensaverPreference(builderForValue.build());
    }

    public Builder mergeScreensaverPreference(ScreensaverPreferences value) {
      dropClearedNestedBuilders();
      if (screensaverPreferenceBuilder_ != null) {
        screensaverPreferenceBuilder_.mergeFrom(value);
      } else {
        copyOnWrite();
        instance.mergeScreensaverPreference(value);
      }
      return this;
    }

    public Builder clearScreensaverPreference() {
      screensaverPreferenceBuilder_ = null;
      copyOnWrite();
      instance.clearScreensaverPreference();
      return this;
    }

    // Lite builders have no nested builders of their own. This one stays tied to this builder:
    // its changes are read back by getScreensaverPreference() and copied in when this builder builds.
    public ScreensaverPreferences.Builder getScreensaverPreferenceBuilder() {
      dropClearedNestedBuilders();
      if (screensaverPreferenceBuilder_ == null) {
        copyOnWrite();
        instance.setScreensaverPreference(instance.getScreensaverPreference());
        screensaverPreferenceBuilder_ = instance.getScreensaverPreference().toBuilder();
      }
      return screensaverPreferenceBuilder_;
    }

    public boolean getEnableMediaManagement() {
      return instance.getEnableMediaManagement();
    }

    public Builder setEnableMediaManagement(boolean value) {
      copyOnWrite();
      instance.setEnableMediaManagement(value);
      return this;
    }

    public Builder clearEnableMediaManagement() {
      copyOnWrite();
      instance.clearEnableMediaManagement();
      return this;
    }

    public boolean getShowLogos() {
      return instance.getShowLogos();
    }

    public Builder setShowLogos(boolean value) {
      copyOnWrite();
      instance.setShowLogos(value);
      return this;
    }

    public Builder clearShowLogos() {
      copyOnWrite();
      instance.clearShowLogos();
      return this;
    }

    public boolean hasSearchPreferences() {
      dropClearedNestedBuilders();
      return searchPreferencesBuilder_ != null || instance.hasSearchPreferences();
    }

    public SearchPreferences getSearchPreferences() {
      dropClearedNestedBuilders();
      return searchPreferencesBuilder_ != null ? searchPreferencesBuilder_.build() : instance.getSearchPreferences();
    }

    public Builder setSearchPreferences(SearchPreferences value) {
      searchPreferencesBuilder_ = null;
      copyOnWrite();
      instance.setSearchPreferences(value);
      return this;
    }

    public Builder setSearchPreferences(SearchPreferences.Builder builderForValue) {
      return setSearchPreferences(builderForValue.build());
    }

    public Builder mergeSearchPreferences(SearchPreferences value) {
      dropClearedNestedBuilders();
      if (searchPreferencesBuilder_ != null) {
        searchPreferencesBuilder_.mergeFrom(value);
      } else {
        copyOnWrite();
        instance.mergeSearchPreferences(value);
      }
      return this;
    }

    public Builder clearSearchPreferences() {
      searchPreferencesBuilder_ = null;
      copyOnWrite();
      instance.clearSearchPreferences();
      return this;
    }

    // Lite builders have no nested builders of their own. This one stays tied to this builder:
    // its changes are read back by getSearchPreferences() and copied in when this builder builds.
    public SearchPreferences.Builder getSearchPreferencesBuilder() {
      dropClearedNestedBuilders();
      if (searchPreferencesBuilder_ == null) {
        copyOnWrite();
        instance.setSearchPreferences(instance.getSearchPreferences());
        searchPreferencesBuilder_ = instance.getSearchPreferences().toBuilder();
      }
      return searchPreferencesBuilder_;
    }

    public java.util.List<DisplayToggle> getDisplayTogglesList() {
      return instance.getDisplayTogglesList();
    }

    public int getDisplayTogglesCount() {
      return instance.getDisplayTogglesCount();
    }

    public DisplayToggle getDisplayToggles(int index) {
      return instance.getDisplayToggles(index);
    }

    public Builder setDisplayToggles(int index, DisplayToggle value) {
      copyOnWrite();
      instance.setDisplayToggles(index, value);
      return this;
    }

    public Builder addDisplayToggles(DisplayToggle value) {
      copyOnWrite();
      instance.addDisplayToggles(value);
      return this;
    }

    public Builder addAllDisplayToggles(Iterable<? extends DisplayToggle> values) {
      copyOnWrite();
      instance.addAllDisplayToggles(values);
      return this;
    }

    public Builder clearDisplayToggles() {
      copyOnWrite();
      instance.clearDisplayToggles();
      return this;
    }

    public java.util.List<Integer> getDisplayTogglesValueList() {
      return java.util.Collections.unmodifiableList(instance.getDisplayTogglesValueList());
    }

    public int getDisplayTogglesValue(int index) {
      return instance.getDisplayTogglesValue(index);
    }

    public Builder setDisplayTogglesValue(int index, int value) {
      copyOnWrite();
      instance.setDisplayTogglesValue(index, value);
      return this;
    }

    public Builder addDisplayTogglesValue(int value) {
      copyOnWrite();
      instance.addDisplayTogglesValue(value);
      return this;
    }

    public Builder addAllDisplayTogglesValue(Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllDisplayTogglesValue(values);
      return this;
    }

    // clear() starts from a fresh instance, so nested builders made before it no longer apply.
    private void dropClearedNestedBuilders() {
      if (!instance.hasSubtitlesPreferences()) {
        subtitlesPreferencesBuilder_ = null;
      }
      if (!instance.hasLiveTvPreferences()) {
        liveTvPreferencesBuilder_ = null;
      }
      if (!instance.hasHdrSubtitlesPreferences()) {
        hdrSubtitlesPreferencesBuilder_ = null;
      }
      if (!instance.hasScreensaverPreference()) {
        screensaverPreferenceBuilder_ = null;
      }
      if (!instance.hasSearchPreferences()) {
        searchPreferencesBuilder_ = null;
      }
    }

    @Override
    public Builder mergeFrom(InterfacePreferences message) {
      dropClearedNestedBuilders();
      if (subtitlesPreferencesBuilder_ != null && message.hasSubtitlesPreferences()) {
        subtitlesPreferencesBuilder_.mergeFrom(message.getSubtitlesPreferences());
      }
      if (liveTvPreferencesBuilder_ != null && message.hasLiveTvPreferences()) {
        liveTvPreferencesBuilder_.mergeFrom(message.getLiveTvPreferences());
      }
      if (hdrSubtitlesPreferencesBuilder_ != null && message.hasHdrSubtitlesPreferences()) {
        hdrSubtitlesPreferencesBuilder_.mergeFrom(message.getHdrSubtitlesPreferences());
      }
      if (screensaverPreferenceBuilder_ != null && message.hasScreensaverPreference()) {
        screensaverPreferenceBuilder_.mergeFrom(message.getScreensaverPreference());
      }
      if (searchPreferencesBuilder_ != null && message.hasSearchPreferences()) {
        searchPreferencesBuilder_.mergeFrom(message.getSearchPreferences());
      }
      return super.mergeFrom(message);
    }

    @Override
    public InterfacePreferences buildPartial() {
      dropClearedNestedBuilders();
      if (subtitlesPreferencesBuilder_ != null) {
        copyOnWrite();
        instance.setSubtitlesPreferences(subtitlesPreferencesBuilder_.build());
      }
      if (liveTvPreferencesBuilder_ != null) {
        copyOnWrite();
        instance.setLiveTvPreferences(liveTvPreferencesBuilder_.build());
      }
      if (hdrSubtitlesPreferencesBuilder_ != null) {
        copyOnWrite();
        instance.setHdrSubtitlesPreferences(hdrSubtitlesPreferencesBuilder_.build());
      }
      if (screensaverPreferenceBuilder_ != null) {
        copyOnWrite();
        instance.setScreensaverPreference(screensaverPreferenceBuilder_.build());
      }
      if (searchPreferencesBuilder_ != null) {
        copyOnWrite();
        instance.setSearchPreferences(searchPreferencesBuilder_.build());
      }
      return super.buildPartial();
    }
  }
}
