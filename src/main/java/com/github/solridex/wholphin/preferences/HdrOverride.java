/*
 * Maps the three HDR override choices to protobuf wire numbers 0, 1 and 2, and back. Zero is
 * HDR_OVERRIDE_AUTO, so a field of this type that was never set reads as auto. All lookups,
 * whether valueOf, internalValueMap or the verifier, go through forNumber, so its switch alone
 * decides which numbers are known. UNRECOGNIZED marks any other stored number and has no number of
 * its own, so getNumber throws for it.
 */
package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.HdrOverride}
 *
 * Whether the device profile lists an HDR format as playable: as the device reports (auto), always or never.
 * Used by the five HDR fields of PlaybackOverrides.
 */
public enum HdrOverride
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>HDR_OVERRIDE_AUTO = 0;</code>
   */
  HDR_OVERRIDE_AUTO(0),
  /**
   * <code>HDR_OVERRIDE_ENABLE = 1;</code>
   */
  HDR_OVERRIDE_ENABLE(1),
  /**
   * <code>HDR_OVERRIDE_DISABLE = 2;</code>
   */
  HDR_OVERRIDE_DISABLE(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>HDR_OVERRIDE_AUTO = 0;</code>
   */
  public static final int HDR_OVERRIDE_AUTO_VALUE = 0;
  /**
   * <code>HDR_OVERRIDE_ENABLE = 1;</code>
   */
  public static final int HDR_OVERRIDE_ENABLE_VALUE = 1;
  /**
   * <code>HDR_OVERRIDE_DISABLE = 2;</code>
   */
  public static final int HDR_OVERRIDE_DISABLE_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Throwing instead of returning -1 keeps an unknown value from being written as a number.
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static HdrOverride valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static HdrOverride forNumber(int value) {
    switch (value) {
      case 0: return HDR_OVERRIDE_AUTO;
      case 1: return HDR_OVERRIDE_ENABLE;
      case 2: return HDR_OVERRIDE_DISABLE;
      // Numbers above 2 and negatives give null: forNumber(2) gives HDR_OVERRIDE_DISABLE, while
      // forNumber(3) gives null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<HdrOverride>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      HdrOverride> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<HdrOverride>() {
          @Override
          public HdrOverride findValueByNumber(int number) {
            return HdrOverride.forNumber(number);
          }
        };

  /**
   * Returns the one shared verifier instance, which holds no state of its own.
   */
  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return HdrOverrideVerifier.INSTANCE;
  }

  private static final class HdrOverrideVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new HdrOverrideVerifier();
    @Override
    public boolean isInRange(int number) {
      return HdrOverride.forNumber(number) != null;
    }
  };

  private final int value;

  /**
   * Stores the wire number each constant declares, such as 2 for HDR_OVERRIDE_DISABLE, which
   * getNumber then returns.
   */
  private HdrOverride(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.HdrOverride)
}
