/*
 * Kotlin builder scope for PhotoPreferences, wrapping one PhotoPreferences.Builder:
 * slideshowDuration and slideshowPlayVideos read and write it, and _build returns the message.
 */
package com.github.solridex.wholphin.preferences

public object PhotoPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.PhotoPreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.PhotoPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.PhotoPreferences = _builder.build()

    /**
     * A 64-bit integer with no unit stated here. clearSlideshowDuration sets it to 0, not to any
     * app default, and with no has function a 0 cannot be told from unset.
     */
    public var slideshowDuration: kotlin.Long
      @JvmName("getSlideshowDuration")
      get() = _builder.getSlideshowDuration()
      @JvmName("setSlideshowDuration")
      set(value) {
        _builder.setSlideshowDuration(value)
      }
    public fun clearSlideshowDuration() {
      _builder.clearSlideshowDuration()
    }

    /**
     * Clearing sets it to false.
     */
    public var slideshowPlayVideos: kotlin.Boolean
      @JvmName("getSlideshowPlayVideos")
      get() = _builder.getSlideshowPlayVideos()
      @JvmName("setSlideshowPlayVideos")
      set(value) {
        _builder.setSlideshowPlayVideos(value)
      }
    public fun clearSlideshowPlayVideos() {
      _builder.clearSlideshowPlayVideos()
    }
  }
}

