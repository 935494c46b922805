package com.github.solridex.wholphin.preferences;

/**
 * Read-only view shared by InterfacePreferences and its builder. Each enum field has two getters.
 * The *Value getter returns the raw stored number. The typed getter returns UNRECOGNIZED for
 * numbers this enum lacks.
 */
public interface InterfacePreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.github.solridex.wholphin.preferences.InterfacePreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The rememberSelectedTab.
   */
  boolean getRememberSelectedTab();

  /**
   * @return The navDrawerSwitchOnFocus.
   */
  boolean getNavDrawerSwitchOnFocus();

  /**
   * @return The showClock.
   */
  boolean getShowClock();

  /**
   * rememberedTabs maps a string key to an int. Keys are unique, and a key never stored is absent
   * rather than zero.
   */
  int getRememberedTabsCount();
  boolean containsRememberedTabs(
      String key);
  /**
   * Use {@link #getRememberedTabsMap()} instead.
   */
  @Deprecated
  java.util.Map<String, Integer>
  getRememberedTabs();
  java.util.Map<String, Integer>
  getRememberedTabsMap();
  /**
   * Returns defaultValue for an absent key. Pick a default no stored value uses, or call
   * containsRememberedTabs first.
   */
  int getRememberedTabsOrDefault(
      String key,
      int defaultValue);
  /**
   * Throws IllegalArgumentException when the key is absent instead of falling back to a default.
   */
  int getRememberedTabsOrThrow(
      String key);

  /**
   * @return Whether the liveTvPreferences field is set.
   */
  boolean hasLiveTvPreferences();
  /**
   * @return The liveTvPreferences.
   */
  LiveTvPreferences getLiveTvPreferences();

  /**
   * @return The enableMediaManagement.
   */
  boolean getEnableMediaManagement();

  /**
   * @return The enum numeric value on the wire for playThemeSongs.
   */
  int getPlayThemeSongsValue();
  /**
   * @return The playThemeSongs.
   */
  ThemeSongVolume getPlayThemeSongs();

  /**
   * @return Whether the subtitlesPreferences field is set.
   */
  boolean hasSubtitlesPreferences();
  /**
   * @return The subtitlesPreferences.
   */
  SubtitlePreferences getSubtitlesPreferences();

  /**
   * @return The showLogos.
   */
  boolean getShowLogos();

  /**
   * @return Whether the screensaverPreference field is set.
   */
  boolean hasScreensaverPreference();
  /**
   * @return The screensaverPreference.
   */
  ScreensaverPreferences getScreensaverPreference();

  /**
   * @return The enum numeric value on the wire for backdropStyle.
   */
  int getBackdropStyleValue();
  /**
   * @return The backdropStyle.
   */
  BackdropStyle getBackdropStyle();

  /**
   * @return The enum numeric value on the wire for appThemeColors.
   */
  int getAppThemeColorsValue();
  /**
   * @return The appThemeColors.
   */
  AppThemeColors getAppThemeColors();

  /**
   * @return Whether the hdrSubtitlesPreferences field is set.
   */
  boolean hasHdrSubtitlesPreferences();
  /**
   * @return The hdrSubtitlesPreferences.
   */
  SubtitlePreferences getHdrSubtitlesPreferences();
}
