/*
 * Lets Kotlin code edit a PlaybackOverrides message through a DSL that wraps one of its builders.
 * _create wraps a builder, every property get, set and clear forwards straight to it, and _build
 * turns its current state into an immutable message. Calls must run in that order, since the
 * builder is mutated in place. Enum fields appear both as the typed constant and as its raw Int
 * number, and both views share one builder field.
 */
package com.github.solridex.wholphin.preferences

object PlaybackOverridesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.PlaybackOverrides.Builder
  ) {
    /**
     * The constructor is private, so this is the only way to get a Dsl; the inline
     * playbackOverrides and copy functions pass it either a fresh builder or toBuilder() of an
     * existing message.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.PlaybackOverrides.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current values, so edits made afterwards
     * never reach a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.PlaybackOverrides = _builder.build()

    /**
     * ```
     * Whether AC3 is supported
     * ```
     */
    var ac3Supported: kotlin.Boolean
      @JvmName("getAc3Supported")
      get() = _builder.ac3Supported
      @JvmName("setAc3Supported")
      set(value) {
        _builder.ac3Supported = value
      }
    /**
     * ```
     * Whether AC3 is supported
     * ```
     */
    fun clearAc3Supported() {
      // Clearing resets the flag to the proto default, false, as every boolean clear function here
      // does.
      _builder.clearAc3Supported()
    }

    /**
     * ```
     * Whether audio should be downmixed to stereo
     * ```
     */
    var downmixStereo: kotlin.Boolean
      @JvmName("getDownmixStereo")
      get() = _builder.downmixStereo
      @JvmName("setDownmixStereo")
      set(value) {
        _builder.downmixStereo = value
      }
    /**
     * ```
     * Whether audio should be downmixed to stereo
     * ```
     */
    fun clearDownmixStereo() {
      _builder.clearDownmixStereo()
    }

    /**
     * The annotation only makes Kotlin callers see a deprecation warning; the value is still read
     * and stored in the builder like any other field.
     */
    @kotlin.Deprecated(
      message = "Field directPlayAss is deprecated",
    )
    var directPlayAss: kotlin.Boolean
      @JvmName("getDirectPlayAss")
      get() = _builder.directPlayAss
      @JvmName("setDirectPlayAss")
      set(value) {
        _builder.directPlayAss = value
      }
    fun clearDirectPlayAss() {
      _builder.clearDirectPlayAss()
    }

    var directPlayPgs: kotlin.Boolean
      @JvmName("getDirectPlayPgs")
      get() = _builder.directPlayPgs
      @JvmName("setDirectPlayPgs")
      set(value) {
        _builder.directPlayPgs = value
      }
    fun clearDirectPlayPgs() {
      _builder.clearDirectPlayPgs()
    }

    /**
     * ```
     * Media extensions set up status
     * ```
     */
    var mediaExtensionsEnabled: com.github.solridex.wholphin.preferences.MediaExtensionStatus
      @JvmName("getMediaExtensionsEnabled")
      get() = _builder.mediaExtensionsEnabled
      @JvmName("setMediaExtensionsEnabled")
      set(value) {
        _builder.mediaExtensionsEnabled = value
      }
    /**
     * ```
     * Media extensions set up status
     * ```
     */
    var mediaExtensionsEnabledValue: kotlin.Int
      /**
       * Setting the number directly lets a value with no matching constant be stored;
       * mediaExtensionsEnabled then reads UNRECOGNIZED while this getter still returns the stored
       * number.
       */
      @JvmName("getMediaExtensionsEnabledValue")
      get() = _builder.mediaExtensionsEnabledValue
      @JvmName("setMediaExtensionsEnabledValue")
      set(value) {
        _builder.mediaExtensionsEnabledValue = value
      }
    /**
     * ```
     * Media extensions set up status
     * ```
     */
    fun clearMediaExtensionsEnabled() {
      _builder.clearMediaExtensionsEnabled()
    }

    /**
     * ```
     * Direct play/enable dolby vision content.
     * ```
     */
    var directPlayDolbyVisionEL: kotlin.Boolean
      @JvmName("getDirectPlayDolbyVisionEL")
      get() = _builder.directPlayDolbyVisionEL
      @JvmName("setDirectPlayDolbyVisionEL")
      set(value) {
        _builder.directPlayDolbyVisionEL = value
      }
    /**
     * ```
     * Direct play/enable dolby vision content.
     * ```
     */
    fun clearDirectPlayDolbyVisionEL() {
      _builder.clearDirectPlayDolbyVisionEL()
    }

    /**
     * ```
     * Whether to decode AV1 video
     * ```
     */
    var decodeAv1: kotlin.Boolean
      @JvmName("getDecodeAv1")
      get() = _builder.decodeAv1
      @JvmName("setDecodeAv1")
      set(value) {
        _builder.decodeAv1 = value
      }
    /**
     * ```
     * Whether to decode AV1 video
     * ```
     */
    fun clearDecodeAv1() {
      _builder.clearDecodeAv1()
    }

    var assPlaybackMode: com.github.solridex.wholphin.preferences.AssPlaybackMode
      @JvmName("getAssPlaybackMode")
      get() = _builder.assPlaybackMode
      @JvmName("setAssPlaybackMode")
      set(value) {
        _builder.assPlaybackMode = value
      }
    /**
     * Same pairing as mediaExtensionsEnabledValue: writing 1 here makes assPlaybackMode return
     * whichever constant is numbered 1.
     */
    var assPlaybackModeValue: kotlin.Int
      @JvmName("getAssPlaybackModeValue")
      get() = _builder.assPlaybackModeValue
      @JvmName("setAssPlaybackModeValue")
      set(value) {
        _builder.assPlaybackModeValue = value
      }
    /**
     * Resets both assPlaybackMode and assPlaybackModeValue together, since they share one field,
     * leaving the number 0.
     */
    fun clearAssPlaybackMode() {
      _builder.clearAssPlaybackMode()
    }
  }
}
