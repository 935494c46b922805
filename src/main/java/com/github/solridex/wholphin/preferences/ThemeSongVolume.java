package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.ThemeSongVolume}
 */
public enum ThemeSongVolume
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DISABLED = 0;</code>
   */
  DISABLED(0),
  /**
   * <code>LOWEST = 1;</code>
   */
  LOWEST(1),
  /**
   * <code>LOW = 2;</code>
   */
  LOW(2),
  /**
   * <code>MEDIUM = 3;</code>
   */
  MEDIUM(3),
  /**
   * <code>HIGH = 4;</code>
   */
  HIGH(4),
  /**
   * <code>HIGHEST = 5;</code>
   */
  HIGHEST(5),
  /**
   * UNRECOGNIZED has no wire number of its own. forNumber never returns it, and getNumber refuses
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DISABLED = 0;</code>
   */
  public static final int DISABLED_VALUE = 0;
  /**
   * <code>LOWEST = 1;</code>
   */
  public static final int LOWEST_VALUE = 1;
  /**
   * <code>LOW = 2;</code>
   */
  public static final int LOW_VALUE = 2;
  /**
   * <code>MEDIUM = 3;</code>
   */
  public static final int MEDIUM_VALUE = 3;
  /**
   * <code>HIGH = 4;</code>
   */
  public static final int HIGH_VALUE = 4;
  /**
   * <code>HIGHEST = 5;</code>
   */
  public static final int HIGHEST_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    // Throwing keeps the -1 placeholder from ever being handed out as if it were a real wire
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ThemeSongVolume valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ThemeSongVolume forNumber(int value) {
    switch (value) {
      case 0: return DISABLED;
      case 1: return LOWEST;
      case 2: return LOW;
      case 3: return MEDIUM;
      case 4: return HIGH;
      case 5: return HIGHEST;
      // Only 0 through 5 map to a constant. Anything else gives null, not UNRECOGNIZED. For
      // example, forNumber(6) and forNumber(-1) both return null, even though UNRECOGNIZED holds
      // -1.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ThemeSongVolume>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ThemeSongVolume> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ThemeSongVolume>() {
          @java.lang.Override
          public ThemeSongVolume findValueByNumber(int number) {
            return ThemeSongVolume.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ThemeSongVolumeVerifier.INSTANCE;
  }

  private static final class ThemeSongVolumeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ThemeSongVolumeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // The range check only asks forNumber, so the accepted range is exactly 0 to 5.
            return ThemeSongVolume.forNumber(number) != null;
          }
        };

  /**
   * Fixed per constant: 0 to 5 for real entries, and -1 only for UNRECOGNIZED.
   */
  private final int value;

  private ThemeSongVolume(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.ThemeSongVolume)
}
