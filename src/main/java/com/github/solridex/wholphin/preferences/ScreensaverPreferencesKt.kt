package com.github.solridex.wholphin.preferences

public object ScreensaverPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.ScreensaverPreferences.Builder
  ) {
    public companion object {
      /**
       * Visible to the inline builder functions in ScreensaverPreferencesKtKt so they can wrap a
       * builder despite the private constructor; hidden from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.ScreensaverPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a new message from the builder's current state; later changes to the builder do not
     * alter it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.ScreensaverPreferences = _builder.build()

    /**
     * The time to start the screensaver (ms)
     */
    public var startDelay: kotlin.Long
      /**
       * Value is in milliseconds, so 300000 means five minutes.
       */
      @JvmName("getStartDelay")
      get() = _builder.getStartDelay()
      @JvmName("setStartDelay")
      set(value) {
        _builder.setStartDelay(value)
      }
    /**
     * The time to start the screensaver (ms)
     */
    public fun clearStartDelay() {
      _builder.clearStartDelay()
    }

    /**
     * How long to show each item (ms)
     */
    public var duration: kotlin.Long
      /**
       * Milliseconds per item, so 10000 shows each for ten seconds.
       */
      @JvmName("getDuration")
      get() = _builder.getDuration()
      @JvmName("setDuration")
      set(value) {
        _builder.setDuration(value)
      }
    /**
     * How long to show each item (ms)
     */
    public fun clearDuration() {
      _builder.clearDuration()
    }

    /**
     * Animate movements
     */
    public var animate: kotlin.Boolean
      @JvmName("getAnimate")
      get() = _builder.getAnimate()
      @JvmName("setAnimate")
      set(value) {
        _builder.setAnimate(value)
      }
    /**
     * Animate movements
     */
    public fun clearAnimate() {
      _builder.clearAnimate()
    }

    /**
     * Avoid including media added longer than this, 0 means no filter
     */
    public var maxAgeFilter: kotlin.Int
      @JvmName("getMaxAgeFilter")
      get() = _builder.getMaxAgeFilter()
      @JvmName("setMaxAgeFilter")
      set(value) {
        _builder.setMaxAgeFilter(value)
      }
    /**
     * Avoid including media added longer than this, 0 means no filter
     */
    public fun clearMaxAgeFilter() {
      // Resets to the field default; the getter then returns that default, never null.
      _builder.clearMaxAgeFilter()
    }

    /**
     * Whether the screensaver is enabled, false meaning never start
     */
    public var enabled: kotlin.Boolean
      @JvmName("getEnabled")
      get() = _builder.getEnabled()
      @JvmName("setEnabled")
      set(value) {
        _builder.setEnabled(value)
      }
    /**
     * Whether the screensaver is enabled, false meaning never start
     */
    public fun clearEnabled() {
      _builder.clearEnabled()
    }

    /**
     * List of what types to show
     */
     public val itemTypes: com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>
      /**
       * Each read wraps the builder's current list; change it only through the add, set and clear
       * extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getItemTypesList()
      )
    /**
     * List of what types to show
     *
     * @param value The itemTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addItemTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>.add(value: kotlin.String) {
      _builder.addItemTypes(value)
    }
    /**
     * List of what types to show
     *
     * @param value The itemTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignItemTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>.plusAssign(value: kotlin.String) {
      // Appends one entry; duplicates are kept, so adding the same type twice stores it twice.
      add(value)
    }
    /**
     * List of what types to show
     *
     * @param values The itemTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllItemTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllItemTypes(values)
    }
    /**
     * List of what types to show
     *
     * @param values The itemTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllItemTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * List of what types to show
     *
     * @param index The index to set the value at.
     * @param value The itemTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setItemTypes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Index must already exist in the list (0 until size); otherwise the builder throws
      // IndexOutOfBoundsException.
      _builder.setItemTypes(index, value)
    }
    /**
     * List of what types to show
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setItemTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ItemTypesProxy>.clear() {
      _builder.clearItemTypes()
    }


    /**
     * Whether to show the clock or not
     */
    public var showClock: kotlin.Boolean
      @JvmName("getShowClock")
      get() = _builder.getShowClock()
      @JvmName("setShowClock")
      set(value) {
        _builder.setShowClock(value)
      }
    /**
     * Whether to show the clock or not
     */
    public fun clearShowClock() {
      _builder.clearShowClock()
    }

    /**
     * Marker type that ties the list extension functions below to the itemTypes list only, so add,
     * set and clear cannot be called on other DslList values.
     */
    public class ItemTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
