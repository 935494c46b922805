/*
 * Wraps a generated protobuf builder for PlaybackPreferences in a Kotlin DSL scope, so a
 * preferences message can be written as plain property assignments. The companion _create binds a
 * Dsl to one builder, the caller's block runs against it, and _build turns that builder into an
 * immutable message. playbackPreferences starts from newBuilder(), while copy starts from
 * toBuilder() of an existing message. Each getter and setter goes straight to the shared builder.
 * Enum fields expose a typed view and a raw Int view, and message fields add presence checks and
 * nullable readers.
 */
package com.github.solridex.wholphin.preferences

/**
 * Only a namespace for Dsl; the top-level playbackPreferences and copy functions reach it by this
 * qualified name.
 */
object PlaybackPreferencesKt {
  /** DSL for [PlaybackPreferences] */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.PlaybackPreferences.Builder
  ) {
    /**
     * _create keeps the given builder rather than copying it, so every write made through the Dsl
     * lands in that builder. _build must run after the block, because it captures whatever the
     * builder holds at that moment.
     */
    companion object {
      /** @suppress */
      @kotlin.jvm.JvmSynthetic
      fun _create(builder: com.github.solridex.wholphin.preferences.PlaybackPreferences.Builder): Dsl = Dsl(builder)
    }

    /** @suppress */
    @kotlin.jvm.JvmSynthetic
    fun _build(): com.github.solridex.wholphin.preferences.PlaybackPreferences = _builder.build()

    var skipForwardMs: kotlin.Long
      @JvmName("getSkipForwardMs")
      get() = _builder.getSkipForwardMs()
      @JvmName("setSkipForwardMs")
      set(value) {
        _builder.setSkipForwardMs(value)
      }
    /**
     * These scalars have no has method, so a cleared field reads back as the protobuf default 0.
     * It cannot be told apart from an explicit 0.
     */
    fun clearSkipForwardMs() {
      _builder.clearSkipForwardMs()
    }

    var skipBackMs: kotlin.Long
      @JvmName("getSkipBackMs")
      get() = _builder.getSkipBackMs()
      @JvmName("setSkipBackMs")
      set(value) {
        _builder.setSkipBackMs(value)
      }
    fun clearSkipBackMs() {
      _builder.clearSkipBackMs()
    }

    var controllerTimeoutMs: kotlin.Long
      @JvmName("getControllerTimeoutMs")
      get() = _builder.getControllerTimeoutMs()
      @JvmName("setControllerTimeoutMs")
      set(value) {
        _builder.setControllerTimeoutMs(value)
      }
    fun clearControllerTimeoutMs() {
      _builder.clearControllerTimeoutMs()
    }

    /**
     * The setter does no range check, so zero or negative step counts go into the builder
     * unchanged. Any limit must come from the code that reads the message.
     */
    var seekBarSteps: kotlin.Int
      @JvmName("getSeekBarSteps")
      get() = _builder.getSeekBarSteps()
      @JvmName("setSeekBarSteps")
      set(value) {
        _builder.setSeekBarSteps(value)
      }
    fun clearSeekBarSteps() {
      _builder.clearSeekBarSteps()
    }

    var showDebugInfo: kotlin.Boolean
      @JvmName("getShowDebugInfo")
      get() = _builder.getShowDebugInfo()
      @JvmName("setShowDebugInfo")
      set(value) {
        _builder.setShowDebugInfo(value)
      }
    fun clearShowDebugInfo() {
      _builder.clearShowDebugInfo()
    }

    var autoPlayNext: kotlin.Boolean
      @JvmName("getAutoPlayNext")
      get() = _builder.getAutoPlayNext()
      @JvmName("setAutoPlayNext")
      set(value) {
        _builder.setAutoPlayNext(value)
      }
    fun clearAutoPlayNext() {
      _builder.clearAutoPlayNext()
    }

    /**
     * This field is named in seconds while neighbouring fields are named in Ms. Nothing here
     * converts between them, so assigning 5 stores 5 as is.
     */
    var autoPlayNextDelaySeconds: kotlin.Long
      @JvmName("getAutoPlayNextDelaySeconds")
      get() = _builder.getAutoPlayNextDelaySeconds()
      @JvmName("setAutoPlayNextDelaySeconds")
      set(value) {
        _builder.setAutoPlayNextDelaySeconds(value)
      }
    fun clearAutoPlayNextDelaySeconds() {
      _builder.clearAutoPlayNextDelaySeconds()
    }

    var skipBackOnResumeSeconds: kotlin.Long
      @JvmName("getSkipBackOnResumeSeconds")
      get() = _builder.getSkipBackOnResumeSeconds()
      @JvmName("setSkipBackOnResumeSeconds")
      set(value) {
        _builder.setSkipBackOnResumeSeconds(value)
      }
    fun clearSkipBackOnResumeSeconds() {
      _builder.clearSkipBackOnResumeSeconds()
    }

    var maxBitrate: kotlin.Long
      @JvmName("getMaxBitrate")
      get() = _builder.getMaxBitrate()
      @JvmName("setMaxBitrate")
      set(value) {
        _builder.setMaxBitrate(value)
      }
    fun clearMaxBitrate() {
      _builder.clearMaxBitrate()
    }

    /**
     * The typed getter maps the stored number to a SkipSegmentBehavior constant. A number this
     * build's enum does not know comes back as UNRECOGNIZED.
     */
    var skipIntros: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipIntros")
      get() = _builder.getSkipIntros()
      @JvmName("setSkipIntros")
      set(value) {
        _builder.setSkipIntros(value)
      }
    /**
     * This is the raw number view of the same field. It keeps values unknown to the enum, so a
     * number such as 7, which skipIntros shows as UNRECOGNIZED, survives being read and written
     * back through skipIntrosValue.
     */
    var skipIntrosValue: kotlin.Int
      @JvmName("getSkipIntrosValue")
      get() = _builder.getSkipIntrosValue()
      @JvmName("setSkipIntrosValue")
      set(value) {
        _builder.setSkipIntrosValue(value)
      }
    /**
     * Resets the one stored number behind both skipIntros and skipIntrosValue to 0, so both views
     * change together.
     */
    fun clearSkipIntros() {
      _builder.clearSkipIntros()
    }

    var skipOutros: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipOutros")
      get() = _builder.getSkipOutros()
      @JvmName("setSkipOutros")
      set(value) {
        _builder.setSkipOutros(value)
      }
    var skipOutrosValue: kotlin.Int
      @JvmName("getSkipOutrosValue")
      get() = _builder.getSkipOutrosValue()
      @JvmName("setSkipOutrosValue")
      set(value) {
        _builder.setSkipOutrosValue(value)
      }
    fun clearSkipOutros() {
      _builder.clearSkipOutros()
    }

    var skipCommercials: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipCommercials")
      get() = _builder.getSkipCommercials()
      @JvmName("setSkipCommercials")
      set(value) {
        _builder.setSkipCommercials(value)
      }
    var skipCommercialsValue: kotlin.Int
      @JvmName("getSkipCommercialsValue")
      get() = _builder.getSkipCommercialsValue()
      @JvmName("setSkipCommercialsValue")
      set(value) {
        _builder.setSkipCommercialsValue(value)
      }
    fun clearSkipCommercials() {
      _builder.clearSkipCommercials()
    }

    var skipRecaps: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipRecaps")
      get() = _builder.getSkipRecaps()
      @JvmName("setSkipRecaps")
      set(value) {
        _builder.setSkipRecaps(value)
      }
    var skipRecapsValue: kotlin.Int
      @JvmName("getSkipRecapsValue")
      get() = _builder.getSkipRecapsValue()
      @JvmName("setSkipRecapsValue")
      set(value) {
        _builder.setSkipRecapsValue(value)
      }
    fun clearSkipRecaps() {
      _builder.clearSkipRecaps()
    }

    var skipPreviews: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipPreviews")
      get() = _builder.getSkipPreviews()
      @JvmName("setSkipPreviews")
      set(value) {
        _builder.setSkipPreviews(value)
      }
    var skipPreviewsValue: kotlin.Int
      @JvmName("getSkipPreviewsValue")
      get() = _builder.getSkipPreviewsValue()
      @JvmName("setSkipPreviewsValue")
      set(value) {
        _builder.setSkipPreviewsValue(value)
      }
    fun clearSkipPreviews() {
      _builder.clearSkipPreviews()
    }

    /**
     * For an unset field the getter returns the PlaybackOverrides default instance, not null. So
     * this getter alone cannot show whether overrides was ever set.
     */
    var overrides: com.github.solridex.wholphin.preferences.PlaybackOverrides
      @JvmName("getOverrides")
      get() = _builder.getOverrides()
      @JvmName("setOverrides")
      set(value) {
        _builder.setOverrides(value)
      }
    /**
     * After clearing, hasOverrides returns false and overridesOrNull returns null.
     */
    fun clearOverrides() {
      _builder.clearOverrides()
    }
    /**
     * @return Whether the overrides field is set.
     */
    fun hasOverrides(): kotlin.Boolean {
      // The overridesOrNull reader below goes through the PlaybackPreferencesOrBuilder extension.
      // That extension calls hasOverrides first and returns getOverrides only when it is true.
      return _builder.hasOverrides()
    }
    /**
     * @return The overrides if it is set, or null if it is not.
     */
    val PlaybackPreferencesKt.Dsl.overridesOrNull: com.github.solridex.wholphin.preferences.PlaybackOverrides?
      get() = _builder.overridesOrNull

    var passOutProtectionMs: kotlin.Long
      @JvmName("getPassOutProtectionMs")
      get() = _builder.getPassOutProtectionMs()
      @JvmName("setPassOutProtectionMs")
      set(value) {
        _builder.setPassOutProtectionMs(value)
      }
    fun clearPassOutProtectionMs() {
      _builder.clearPassOutProtectionMs()
    }

    var globalContentScale: com.github.solridex.wholphin.preferences.PrefContentScale
      @JvmName("getGlobalContentScale")
      get() = _builder.getGlobalContentScale()
      @JvmName("setGlobalContentScale")
      set(value) {
        _builder.setGlobalContentScale(value)
      }
    /**
     * This uses the same two-view layout as skipIntros: globalContentScale and
     * globalContentScaleValue read and write one stored number.
     */
    var globalContentScaleValue: kotlin.Int
      @JvmName("getGlobalContentScaleValue")
      get() = _builder.getGlobalContentScaleValue()
      @JvmName("setGlobalContentScaleValue")
      set(value) {
        _builder.setGlobalContentScaleValue(value)
      }
    fun clearGlobalContentScale() {
      _builder.clearGlobalContentScale()
    }

    var showNextUpWhen: com.github.solridex.wholphin.preferences.ShowNextUpWhen
      @JvmName("getShowNextUpWhen")
      get() = _builder.getShowNextUpWhen()
      @JvmName("setShowNextUpWhen")
      set(value) {
        _builder.setShowNextUpWhen(value)
      }
    var showNextUpWhenValue: kotlin.Int
      @JvmName("getShowNextUpWhenValue")
      get() = _builder.getShowNextUpWhenValue()
      @JvmName("setShowNextUpWhenValue")
      set(value) {
        _builder.setShowNextUpWhenValue(value)
      }
    fun clearShowNextUpWhen() {
      _builder.clearShowNextUpWhen()
    }

    var oneClickPause: kotlin.Boolean
      @JvmName("getOneClickPause")
      get() = _builder.getOneClickPause()
      @JvmName("setOneClickPause")
      set(value) {
        _builder.setOneClickPause(value)
      }
    fun clearOneClickPause() {
      _builder.clearOneClickPause()
    }

    /**
     * Both the typed setter and the Value setter rewrite the same number, so whichever assignment
     * runs last in the block wins.
     */
    var playerBackend: com.github.solridex.wholphin.preferences.PlayerBackend
      @JvmName("getPlayerBackend")
      get() = _builder.getPlayerBackend()
      @JvmName("setPlayerBackend")
      set(value) {
        _builder.setPlayerBackend(value)
      }
    var playerBackendValue: kotlin.Int
      @JvmName("getPlayerBackendValue")
      get() = _builder.getPlayerBackendValue()
      @JvmName("setPlayerBackendValue")
      set(value) {
        _builder.setPlayerBackendValue(value)
      }
    fun clearPlayerBackend() {
      _builder.clearPlayerBackend()
    }

    /**
     * Like overrides, an unset mpvOptions reads as the MpvOptions default instance. Use
     * hasMpvOptions or mpvOptionsOrNull to detect absence.
     */
    var mpvOptions: com.github.solridex.wholphin.preferences.MpvOptions
      @JvmName("getMpvOptions")
      get() = _builder.getMpvOptions()
      @JvmName("setMpvOptions")
      set(value) {
        _builder.setMpvOptions(value)
      }
    fun clearMpvOptions() {
      _builder.clearMpvOptions()
    }
    /**
     * @return Whether the mpvOptions field is set.
     */
    fun hasMpvOptions(): kotlin.Boolean {
      // A nested message is replaced whole by its setter. To change one part of it, read
      // mpvOptions, modify it through toBuilder, and assign the built result back.
      return _builder.hasMpvOptions()
    }
    /**
     * @return The mpvOptions if it is set, or null if it is not.
     */
    val PlaybackPreferencesKt.Dsl.mpvOptionsOrNull: com.github.solridex.wholphin.preferences.MpvOptions?
      get() = _builder.mpvOptionsOrNull

    var refreshRateSwitching: kotlin.Boolean
      @JvmName("getRefreshRateSwitching")
      get() = _builder.getRefreshRateSwitching()
      @JvmName("setRefreshRateSwitching")
      set(value) {
        _builder.setRefreshRateSwitching(value)
      }
    fun clearRefreshRateSwitching() {
      _builder.clearRefreshRateSwitching()
    }

    var resolutionSwitching: kotlin.Boolean
      @JvmName("getResolutionSwitching")
      get() = _builder.getResolutionSwitching()
      @JvmName("setResolutionSwitching")
      set(value) {
        _builder.setResolutionSwitching(value)
      }
    fun clearResolutionSwitching() {
      _builder.clearResolutionSwitching()
    }

    var externalPlayer: kotlin.String
      @JvmName("getExternalPlayer")
      get() = _builder.getExternalPlayer()
      @JvmName("setExternalPlayer")
      set(value) {
        // The parameter type is a non-null String, so Kotlin callers cannot pass null here.
        _builder.setExternalPlayer(value)
      }
    fun clearExternalPlayer() {
      _builder.clearExternalPlayer()
    }

    var cinemaMode: kotlin.Boolean
      @JvmName("getCinemaMode")
      get() = _builder.getCinemaMode()
      @JvmName("setCinemaMode")
      set(value) {
        _builder.setCinemaMode(value)
      }
    fun clearCinemaMode() {
      // Clearing inside copy touches only the builder made by toBuilder. The source message is
      // immutable and keeps its own cinemaMode value.
      _builder.clearCinemaMode()
    }
  }
}
