package com.github.solridex.wholphin.preferences

/**
 * Holds the DSL used by musicPreferences { } and MusicPreferences.copy { }, with one Dsl wrapping
 * one builder.
 */
object MusicPreferencesKt {
  /**
   * ProtoDslMarker stops an outer Dsl receiver from being used implicitly inside a nested message
   * block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.MusicPreferences.Builder
  ) {
    companion object {
      /**
       * Internal but PublishedApi, so the public inline builders can call it after inlining.
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.MusicPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once at the end of each builder block to produce the message returned to the caller.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.MusicPreferences = _builder.build()

    /**
     * Whether to show lyrics in the music player
     */
    var showLyrics: kotlin.Boolean
      @JvmName("getShowLyrics")
      get() = _builder.showLyrics
      @JvmName("setShowLyrics")
      set(value) {
        _builder.showLyrics = value
      }
    /**
     * Whether to show lyrics in the music player
     */
    fun clearShowLyrics() {
      // Resets showLyrics to the field's default rather than keeping the current value.
      _builder.clearShowLyrics()
    }

    /**
     * Whether to show the visualizer in the music player
     */
    var showVisualizer: kotlin.Boolean
      @JvmName("getShowVisualizer")
      get() = _builder.showVisualizer
      @JvmName("setShowVisualizer")
      set(value) {
        _builder.showVisualizer = value
      }
    /**
     * Whether to show the visualizer in the music player
     */
    fun clearShowVisualizer() {
      _builder.clearShowVisualizer()
    }

    /**
     * Whether to show album art in the music player
     */
    var showAlbumArt: kotlin.Boolean
      @JvmName("getShowAlbumArt")
      get() = _builder.showAlbumArt
      @JvmName("setShowAlbumArt")
      set(value) {
        _builder.showAlbumArt = value
      }
    /**
     * Whether to show album art in the music player
     */
    fun clearShowAlbumArt() {
      _builder.clearShowAlbumArt()
    }

    /**
     * Whether to show the backdrop in the music player
     */
    var showBackdrop: kotlin.Boolean
      @JvmName("getShowBackdrop")
      get() = _builder.showBackdrop
      @JvmName("setShowBackdrop")
      set(value) {
        _builder.showBackdrop = value
      }
    /**
     * Whether to show the backdrop in the music player
     */
    fun clearShowBackdrop() {
      _builder.clearShowBackdrop()
    }
  }
}
