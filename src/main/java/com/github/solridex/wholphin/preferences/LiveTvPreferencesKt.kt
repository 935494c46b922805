/*
 * Kotlin builder scope for LiveTvPreferences: a Dsl wraps one LiveTvPreferences.Builder, each of
 * its four boolean properties reads and writes that builder directly, and _build returns the
 * message built from it. The fields are plain booleans without presence, so each clear function
 * sets its field back to false, and an unset field cannot be told apart from false.
 */
package com.github.solridex.wholphin.preferences

public object LiveTvPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.LiveTvPreferences.Builder
  ) {
    public companion object {
      /**
       * Stores the given builder itself rather than a copy, so the caller and the Dsl share every
       * write.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.LiveTvPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * The message is immutable; writes made after this call do not reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.LiveTvPreferences = _builder.build()

    public var showHeader: kotlin.Boolean
      @JvmName("getShowHeader")
      get() = _builder.getShowHeader()
      @JvmName("setShowHeader")
      set(value) {
        _builder.setShowHeader(value)
      }
    public fun clearShowHeader() {
      _builder.clearShowHeader()
    }

    public var favoriteChannelsAtBeginning: kotlin.Boolean
      @JvmName("getFavoriteChannelsAtBeginning")
      get() = _builder.getFavoriteChannelsAtBeginning()
      @JvmName("setFavoriteChannelsAtBeginning")
      set(value) {
        _builder.setFavoriteChannelsAtBeginning(value)
      }
    public fun clearFavoriteChannelsAtBeginning() {
      _builder.clearFavoriteChannelsAtBeginning()
    }

    public var sortByRecentlyWatched: kotlin.Boolean
      @JvmName("getSortByRecentlyWatched")
      get() = _builder.getSortByRecentlyWatched()
      @JvmName("setSortByRecentlyWatched")
      set(value) {
        _builder.setSortByRecentlyWatched(value)
      }
    public fun clearSortByRecentlyWatched() {
      _builder.clearSortByRecentlyWatched()
    }

    public var colorCodePrograms: kotlin.Boolean
      @JvmName("getColorCodePrograms")
      get() = _builder.getColorCodePrograms()
      @JvmName("setColorCodePrograms")
      set(value) {
        _builder.setColorCodePrograms(value)
      }
    public fun clearColorCodePrograms() {
      _builder.clearColorCodePrograms()
    }
  }
}

