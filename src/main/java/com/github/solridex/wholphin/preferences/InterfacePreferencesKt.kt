/*
 * Kotlin builder scope for InterfacePreferences: a Dsl wraps one InterfacePreferences.Builder,
 * every property and function on it reads or writes that builder at once, and _build turns the
 * builder's contents into an immutable message. Scalar and enum fields get a property plus a clear
 * function, and message fields also get a has function. The remembered-tabs map and the
 * display-toggles list are read-only wrappers whose changes go through extension functions on
 * them. A Dsl holds no state of its own, so writes land in the builder in the order made and a
 * later write to a field replaces an earlier one.
 */
package com.github.solridex.wholphin.preferences

public object InterfacePreferencesKt {
  /**
   * The private constructor leaves _create as the only way to make a Dsl. ProtoDslMarker is a
   * Kotlin DSL marker, so inside a nested builder lambda this scope's members cannot be called
   * implicitly, and a write meant for a nested message cannot land here.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.InterfacePreferences.Builder
  ) {
    public companion object {
      /**
       * PublishedApi internal lets public inline functions call this from other modules, while
       * JvmSynthetic hides it from Java. The builder is stored, not copied, so the caller and the
       * Dsl share every write.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.InterfacePreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is immutable, so writes made through the Dsl after this call do not
     * reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.InterfacePreferences = _builder.build()

    /**
     * Enum view of the field: a stored number that ThemeSongVolume does not list reads as
     * UNRECOGNIZED rather than failing. playThemeSongsValue reads and writes the raw number, so
     * such a number survives a read and write made through that property.
     */
    public var playThemeSongs: com.github.solridex.wholphin.preferences.ThemeSongVolume
      @JvmName("getPlayThemeSongs")
      get() = _builder.getPlayThemeSongs()
      @JvmName("setPlayThemeSongs")
      set(value) {
        _builder.setPlayThemeSongs(value)
      }
    public var playThemeSongsValue: kotlin.Int
      @JvmName("getPlayThemeSongsValue")
      get() = _builder.getPlayThemeSongsValue()
      @JvmName("setPlayThemeSongsValue")
      set(value) {
        _builder.setPlayThemeSongsValue(value)
      }
    /**
     * Sets the field back to number 0, the enum's first value, not to any app-level default.
     */
    public fun clearPlayThemeSongs() {
      _builder.clearPlayThemeSongs()
    }

    /**
     * Plain boolean without presence: there is no has function, so false and unset read the same,
     * and clearing sets false.
     */
    public var rememberSelectedTab: kotlin.Boolean
      @JvmName("getRememberSelectedTab")
      get() = _builder.getRememberSelectedTab()
      @JvmName("setRememberSelectedTab")
      set(value) {
        _builder.setRememberSelectedTab(value)
      }
    public fun clearRememberSelectedTab() {
      _builder.clearRememberSelectedTab()
    }

    /**
     * Read-only view of the builder's map from String to Int. It changes only through the put,
     * set, remove, putAll and clear extensions below, which RememberedTabsProxy in the type ties
     * to this field.
     */
    public val rememberedTabs: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, RememberedTabsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRememberedTabsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRememberedTabsMap()
      )
    /**
     * Adds the entry or replaces the value already under key, so putting one key twice keeps the
     * last value.
     */
    @JvmName("putRememberedTabs")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, RememberedTabsProxy>.put(key: kotlin.String, value: kotlin.Int) {
      _builder.putRememberedTabs(key, value)
    }
    /**
     * Lets rememberedTabs[key] = value be written; it is inlined into put.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRememberedTabs")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, RememberedTabsProxy>.set(key: kotlin.String, value: kotlin.Int) {
      put(key, value)
    }
    /**
     * Removing a key that is absent leaves the map as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeRememberedTabs")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, RememberedTabsProxy>.remove(key: kotlin.String) {
      _builder.removeRememberedTabs(key)
    }
    /**
     * Copies every entry of map in, and keys already present take the new value.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllRememberedTabs")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, RememberedTabsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Int>) {
      _builder.putAllRememberedTabs(map)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRememberedTabs")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, RememberedTabsProxy>.clear() {
      _builder.clearRememberedTabs()
    }

    /**
     * Same enum-and-number pairing as playThemeSongs: an unlisted number reads as UNRECOGNIZED
     * here and stays intact through appThemeColorsValue.
     */
    public var appThemeColors: com.github.solridex.wholphin.preferences.AppThemeColors
      @JvmName("getAppThemeColors")
      get() = _builder.getAppThemeColors()
      @JvmName("setAppThemeColors")
      set(value) {
        _builder.setAppThemeColors(value)
      }
    public var appThemeColorsValue: kotlin.Int
      @JvmName("getAppThemeColorsValue")
      get() = _builder.getAppThemeColorsValue()
      @JvmName("setAppThemeColorsValue")
      set(value) {
        _builder.setAppThemeColorsValue(value)
      }
    public fun clearAppThemeColors() {
      _builder.clearAppThemeColors()
    }

    public var navDrawerSwitchOnFocus: kotlin.Boolean
      @JvmName("getNavDrawerSwitchOnFocus")
      get() = _builder.getNavDrawerSwitchOnFocus()
      @JvmName("setNavDrawerSwitchOnFocus")
      set(value) {
        _builder.setNavDrawerSwitchOnFocus(value)
      }
    public fun clearNavDrawerSwitchOnFocus() {
      _builder.clearNavDrawerSwitchOnFocus()
    }

    public var showClock: kotlin.Boolean
      @JvmName("getShowClock")
      get() = _builder.getShowClock()
      @JvmName("setShowClock")
      set(value) {
        _builder.setShowClock(value)
      }
    public fun clearShowClock() {
      _builder.clearShowClock()
    }

    /**
     * Message field with presence: while unset, the getter returns the default SubtitlePreferences
     * instance rather than null. Only hasSubtitlesPreferences can tell an unset field from one set
     * to all-default values.
     */
    public var subtitlesPreferences: com.github.solridex.wholphin.preferences.SubtitlePreferences
      @JvmName("getSubtitlesPreferences")
      get() = _builder.getSubtitlesPreferences()
      @JvmName("setSubtitlesPreferences")
      set(value) {
        _builder.setSubtitlesPreferences(value)
      }
    /**
     * After this, hasSubtitlesPreferences is false and the getter returns the default instance
     * again.
     */
    public fun clearSubtitlesPreferences() {
      _builder.clearSubtitlesPreferences()
    }
    public fun hasSubtitlesPreferences(): kotlin.Boolean {
      return _builder.hasSubtitlesPreferences()
    }

    /**
     * Works as subtitlesPreferences does, with its own presence, clear and has.
     */
    public var liveTvPreferences: com.github.solridex.wholphin.preferences.LiveTvPreferences
      @JvmName("getLiveTvPreferences")
      get() = _builder.getLiveTvPreferences()
      @JvmName("setLiveTvPreferences")
      set(value) {
        _builder.setLiveTvPreferences(value)
      }
    public fun clearLiveTvPreferences() {
      _builder.clearLiveTvPreferences()
    }
    public fun hasLiveTvPreferences(): kotlin.Boolean {
      return _builder.hasLiveTvPreferences()
    }

    /**
     * Enum and raw-number pair, as with playThemeSongs; clearing gives number 0.
     */
    public var backdropStyle: com.github.solridex.wholphin.preferences.BackdropStyle
      @JvmName("getBackdropStyle")
      get() = _builder.getBackdropStyle()
      @JvmName("setBackdropStyle")
      set(value) {
        _builder.setBackdropStyle(value)
      }
    public var backdropStyleValue: kotlin.Int
      @JvmName("getBackdropStyleValue")
      get() = _builder.getBackdropStyleValue()
      @JvmName("setBackdropStyleValue")
      set(value) {
        _builder.setBackdropStyleValue(value)
      }
    public fun clearBackdropStyle() {
      _builder.clearBackdropStyle()
    }

    /**
     * A second, independent SubtitlePreferences field: writing or clearing it never changes
     * subtitlesPreferences, and each field has its own has function.
     */
    public var hdrSubtitlesPreferences: com.github.solridex.wholphin.preferences.SubtitlePreferences
      @JvmName("getHdrSubtitlesPreferences")
      get() = _builder.getHdrSubtitlesPreferences()
      @JvmName("setHdrSubtitlesPreferences")
      set(value) {
        _builder.setHdrSubtitlesPreferences(value)
      }
    public fun clearHdrSubtitlesPreferences() {
      _builder.clearHdrSubtitlesPreferences()
    }
    public fun hasHdrSubtitlesPreferences(): kotlin.Boolean {
      return _builder.hasHdrSubtitlesPreferences()
    }

    /**
     * Message field with presence, like subtitlesPreferences; it reads as the default
     * ScreensaverPreferences while unset.
     */
    public var screensaverPreference: com.github.solridex.wholphin.preferences.ScreensaverPreferences
      @JvmName("getScreensaverPreference")
      get() = _builder.getScreensaverPreference()
      @JvmName("setScreensaverPreference")
      set(value) {
        _builder.setScreensaverPreference(value)
      }
    public fun clearScreensaverPreference() {
      _builder.clearScreensaverPreference()
    }
    public fun hasScreensaverPreference(): kotlin.Boolean {
      return _builder.hasScreensaverPreference()
    }

    public var enableMediaManagement: kotlin.Boolean
      @JvmName("getEnableMediaManagement")
      get() = _builder.getEnableMediaManagement()
      @JvmName("setEnableMediaManagement")
      set(value) {
        _builder.setEnableMediaManagement(value)
      }
    public fun clearEnableMediaManagement() {
      _builder.clearEnableMediaManagement()
    }

    public var showLogos: kotlin.Boolean
      @JvmName("getShowLogos")
      get() = _builder.getShowLogos()
      @JvmName("setShowLogos")
      set(value) {
        _builder.setShowLogos(value)
      }
    public fun clearShowLogos() {
      _builder.clearShowLogos()
    }

    public var searchPreferences: com.github.solridex.wholphin.preferences.SearchPreferences
      @JvmName("getSearchPreferences")
      get() = _builder.getSearchPreferences()
      @JvmName("setSearchPreferences")
      set(value) {
        _builder.setSearchPreferences(value)
      }
    public fun clearSearchPreferences() {
      _builder.clearSearchPreferences()
    }
    public fun hasSearchPreferences(): kotlin.Boolean {
      return _builder.hasSearchPreferences()
    }

    /**
     * Read-only view of the builder's list, in insertion order and with duplicates allowed. It
     * changes only through the extensions below, which DisplayTogglesProxy ties to this field.
     */
    public val displayToggles: com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDisplayTogglesList()
      )
    /**
     * Appends at the end; a value already present is added again.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDisplayToggles")
    public fun com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>.add(value: com.github.solridex.wholphin.preferences.DisplayToggle) {
      _builder.addDisplayToggles(value)
    }
    /**
     * Lets displayToggles += value be written; it is inlined into add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDisplayToggles")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>.plusAssign(value: com.github.solridex.wholphin.preferences.DisplayToggle) {
      add(value)
    }
    /**
     * Appends every element in iteration order; an empty Iterable changes nothing.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDisplayToggles")
    public fun com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>.addAll(values: kotlin.collections.Iterable<com.github.solridex.wholphin.preferences.DisplayToggle>) {
      _builder.addAllDisplayToggles(values)
    }
    /**
     * Lets displayToggles += listOf(a, b) append both; it is inlined into addAll.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDisplayToggles")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>.plusAssign(values: kotlin.collections.Iterable<com.github.solridex.wholphin.preferences.DisplayToggle>) {
      addAll(values)
    }
    /**
     * Replaces the element at index, which must already exist, because this does not grow the
     * list. It lets displayToggles[i] = value be written.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDisplayToggles")
    public operator fun com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>.set(index: kotlin.Int, value: com.github.solridex.wholphin.preferences.DisplayToggle) {
      _builder.setDisplayToggles(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDisplayToggles")
    public fun com.google.protobuf.kotlin.DslList<com.github.solridex.wholphin.preferences.DisplayToggle, DisplayTogglesProxy>.clear() {
      _builder.clearDisplayToggles()
    }

    /**
     * Never instantiated, given the private constructor. It exists only as a type argument, so
     * this field's map extensions do not apply to another DslMap with the same key and value
     * types.
     */
    public class RememberedTabsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Does the same for the displayToggles list.
     */
    public class DisplayTogglesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}

