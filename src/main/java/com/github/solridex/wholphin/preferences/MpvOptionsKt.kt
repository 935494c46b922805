/*
 * Kotlin builder scope for MpvOptions, wrapping one MpvOptions.Builder: the two boolean properties
 * read and write it, and _build returns the message. Both are booleans without presence, so
 * calling a clear function and assigning false leave the builder in the same state.
 */
package com.github.solridex.wholphin.preferences

public object MpvOptionsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.MpvOptions.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.MpvOptions.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new immutable message from the builder's state at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.MpvOptions = _builder.build()

    public var enableHardwareDecoding: kotlin.Boolean
      @JvmName("getEnableHardwareDecoding")
      get() = _builder.getEnableHardwareDecoding()
      @JvmName("setEnableHardwareDecoding")
      set(value) {
        _builder.setEnableHardwareDecoding(value)
      }
    public fun clearEnableHardwareDecoding() {
      _builder.clearEnableHardwareDecoding()
    }

    public var useGpuNext: kotlin.Boolean
      @JvmName("getUseGpuNext")
      get() = _builder.getUseGpuNext()
      @JvmName("setUseGpuNext")
      set(value) {
        _builder.setUseGpuNext(value)
      }
    public fun clearUseGpuNext() {
      _builder.clearUseGpuNext()
    }
  }
}

