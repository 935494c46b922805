/*
 * Builds SubtitlePreferences messages through a Kotlin lambda DSL layered on the protobuf builder.
 * Both entry points wrap a builder in Dsl via _create, run the caller's block against it, then
 * call _build once. subtitlePreferences starts from an empty builder and copy starts from the
 * receiver's toBuilder, so any field the block leaves alone keeps its existing value. Every Dsl
 * property reads and writes the wrapped builder directly, so a read inside the block sees earlier
 * writes. Each of the two enum fields has a typed view and a raw-integer view of one underlying
 * field.
 */
package com.github.solridex.wholphin.preferences

/**
 * The JvmName gives the JVM method a name starting with a dash, which Java source cannot call, so
 * this entry point is for Kotlin callers. Fields the block never sets come out as protobuf
 * defaults: zero, false, or the enum constant numbered zero.
 */
@kotlin.jvm.JvmName("-initializesubtitlePreferences")
inline fun subtitlePreferences(block: com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.SubtitlePreferences =
    com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.SubtitlePreferences.newBuilder()).apply { block() }._build()

/**
 * Leaves the receiver unchanged because protobuf messages are immutable; for example, prefs.copy {
 * fontSize = 20 } yields a message equal to prefs except for fontSize.
 */
inline fun com.github.solridex.wholphin.preferences.SubtitlePreferences.copy(block: com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.SubtitlePreferences =
    com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public object SubtitlePreferencesKt {
  // ProtoDslMarker stops a nested DSL block from implicitly reaching this outer receiver, so an
  // unqualified assignment cannot land on the wrong message.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.SubtitlePreferences.Builder
  ) {
    /**
     * _create and _build are internal but PublishedApi, so the public inline functions above can
     * call them from inlined call sites; JvmSynthetic hides them from Java.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.SubtitlePreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.SubtitlePreferences = _builder.build()

    public var fontSize: kotlin.Int
      @JvmName("getFontSize")
      get() = _builder.getFontSize()
      @JvmName("setFontSize")
      set(value) {
        _builder.setFontSize(value)
      }
    /**
     * Resets the field to its default, so a later read returns 0.
     */
    public fun clearFontSize() {
      _builder.clearFontSize()
    }

    public var fontColor: kotlin.Int
      @JvmName("getFontColor")
      get() = _builder.getFontColor()
      @JvmName("setFontColor")
      set(value) {
        _builder.setFontColor(value)
      }
    public fun clearFontColor() {
      _builder.clearFontColor()
    }

    /**
     * No range check is applied to this or any other integer field here; whatever Int the block
     * assigns goes straight to the builder.
     */
    public var fontOpacity: kotlin.Int
      @JvmName("getFontOpacity")
      get() = _builder.getFontOpacity()
      @JvmName("setFontOpacity")
      set(value) {
        _builder.setFontOpacity(value)
      }
    public fun clearFontOpacity() {
      _builder.clearFontOpacity()
    }

    public var edgeColor: kotlin.Int
      @JvmName("getEdgeColor")
      get() = _builder.getEdgeColor()
      @JvmName("setEdgeColor")
      set(value) {
        _builder.setEdgeColor(value)
      }
    public fun clearEdgeColor() {
      _builder.clearEdgeColor()
    }

    /**
     * The getter returns UNRECOGNIZED when the stored number matches no EdgeStyle constant, and
     * assigning UNRECOGNIZED makes the builder throw IllegalArgumentException.
     */
    public var edgeStyle: com.github.solridex.wholphin.preferences.EdgeStyle
      @JvmName("getEdgeStyle")
      get() = _builder.getEdgeStyle()
      @JvmName("setEdgeStyle")
      set(value) {
        _builder.setEdgeStyle(value)
      }
    /**
     * This is the same field as edgeStyle, seen as its number. A value outside the enum survives
     * here: after storing a number no constant uses, edgeStyle reads UNRECOGNIZED while this
     * property still returns that number.
     */
    public var edgeStyleValue: kotlin.Int
      @JvmName("getEdgeStyleValue")
      get() = _builder.getEdgeStyleValue()
      @JvmName("setEdgeStyleValue")
      set(value) {
        _builder.setEdgeStyleValue(value)
      }
    /**
     * Clears both the typed and the raw view at once, because they share one field.
     */
    public fun clearEdgeStyle() {
      _builder.clearEdgeStyle()
    }

    public var backgroundColor: kotlin.Int
      @JvmName("getBackgroundColor")
      get() = _builder.getBackgroundColor()
      @JvmName("setBackgroundColor")
      set(value) {
        _builder.setBackgroundColor(value)
      }
    public fun clearBackgroundColor() {
      _builder.clearBackgroundColor()
    }

    public var backgroundOpacity: kotlin.Int
      @JvmName("getBackgroundOpacity")
      get() = _builder.getBackgroundOpacity()
      @JvmName("setBackgroundOpacity")
      set(value) {
        _builder.setBackgroundOpacity(value)
      }
    public fun clearBackgroundOpacity() {
      _builder.clearBackgroundOpacity()
    }

    /**
     * Works like edgeStyle: it is paired with backgroundStyleValue below, and clearBackgroundStyle
     * resets both views together.
     */
    public var backgroundStyle: com.github.solridex.wholphin.preferences.BackgroundStyle
      @JvmName("getBackgroundStyle")
      get() = _builder.getBackgroundStyle()
      @JvmName("setBackgroundStyle")
      set(value) {
        _builder.setBackgroundStyle(value)
      }
    public var backgroundStyleValue: kotlin.Int
      @JvmName("getBackgroundStyleValue")
      get() = _builder.getBackgroundStyleValue()
      @JvmName("setBackgroundStyleValue")
      set(value) {
        _builder.setBackgroundStyleValue(value)
      }
    public fun clearBackgroundStyle() {
      _builder.clearBackgroundStyle()
    }

    /**
     * Boolean fields default to false, so calling clearFontBold and assigning false leave the same
     * readable value.
     */
    public var fontBold: kotlin.Boolean
      @JvmName("getFontBold")
      get() = _builder.getFontBold()
      @JvmName("setFontBold")
      set(value) {
        _builder.setFontBold(value)
      }
    public fun clearFontBold() {
      _builder.clearFontBold()
    }

    public var fontItalic: kotlin.Boolean
      @JvmName("getFontItalic")
      get() = _builder.getFontItalic()
      @JvmName("setFontItalic")
      set(value) {
        _builder.setFontItalic(value)
      }
    public fun clearFontItalic() {
      _builder.clearFontItalic()
    }

    public var margin: kotlin.Int
      @JvmName("getMargin")
      get() = _builder.getMargin()
      @JvmName("setMargin")
      set(value) {
        _builder.setMargin(value)
      }
    public fun clearMargin() {
      _builder.clearMargin()
    }

    public var edgeThickness: kotlin.Int
      @JvmName("getEdgeThickness")
      get() = _builder.getEdgeThickness()
      @JvmName("setEdgeThickness")
      set(value) {
        _builder.setEdgeThickness(value)
      }
    public fun clearEdgeThickness() {
      _builder.clearEdgeThickness()
    }

    public var imageSubtitleOpacity: kotlin.Int
      @JvmName("getImageSubtitleOpacity")
      get() = _builder.getImageSubtitleOpacity()
      @JvmName("setImageSubtitleOpacity")
      set(value) {
        _builder.setImageSubtitleOpacity(value)
      }
    public fun clearImageSubtitleOpacity() {
      _builder.clearImageSubtitleOpacity()
    }

    public var useSeparateHdr: kotlin.Boolean
      @JvmName("getUseSeparateHdr")
      get() = _builder.getUseSeparateHdr()
      @JvmName("setUseSeparateHdr")
      set(value) {
        _builder.setUseSeparateHdr(value)
      }
    /**
     * Like every clear function here, it resets only this one field; other fields set in the same
     * block keep their values.
     */
    public fun clearUseSeparateHdr() {
      _builder.clearUseSeparateHdr()
    }
  }
}

