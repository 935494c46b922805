package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.AppThemeColors}
 */
public enum AppThemeColors
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PURPLE = 0;</code>
   */
  PURPLE(0),
  /**
   * <code>BLUE = 1;</code>
   */
  BLUE(1),
  /**
   * <code>GREEN = 2;</code>
   */
  GREEN(2),
  /**
   * <code>ORANGE = 3;</code>
   */
  ORANGE(3),
  /**
   * <code>BOLD_BLUE = 4;</code>
   */
  BOLD_BLUE(4),
  /**
   * <code>OLED_BLACK = 5;</code>
   */
  OLED_BLACK(5),
  /**
   * UNRECOGNIZED stands for a stored number outside 0..5, so data holding an unknown colour still
   * parses. Its -1 is never mapped back by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PURPLE = 0;</code>
   */
  public static final int PURPLE_VALUE = 0;
  /**
   * <code>BLUE = 1;</code>
   */
  public static final int BLUE_VALUE = 1;
  /**
   * <code>GREEN = 2;</code>
   */
  public static final int GREEN_VALUE = 2;
  /**
   * <code>ORANGE = 3;</code>
   */
  public static final int ORANGE_VALUE = 3;
  /**
   * <code>BOLD_BLUE = 4;</code>
   */
  public static final int BOLD_BLUE_VALUE = 4;
  /**
   * <code>OLED_BLACK = 5;</code>
   */
  public static final int OLED_BLACK_VALUE = 5;


  @Override
  public final int getNumber() {
    // Throws instead of returning -1, so check for UNRECOGNIZED before writing the number back or
    // comparing it.
    if (this == UNRECOGNIZED) {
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
  public static AppThemeColors valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AppThemeColors forNumber(int value) {
    switch (value) {
      case 0: return PURPLE;
      case 1: return BLUE;
      case 2: return GREEN;
      case 3: return ORANGE;
      case 4: return BOLD_BLUE;
      case 5: return OLED_BLACK;
      // Any number without a case, including -1, gives null rather than UNRECOGNIZED, so callers
      // must handle null. A new constant needs a case here too, or it reads back as null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AppThemeColors>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AppThemeColors> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AppThemeColors>() {
          @Override
          public AppThemeColors findValueByNumber(int number) {
            return AppThemeColors.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return AppThemeColorsVerifier.INSTANCE;
  }

  private static final class AppThemeColorsVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AppThemeColorsVerifier();
    @Override
    public boolean isInRange(int number) {
      // Accepts exactly the numbers forNumber maps, 0 through 5 here.
      return AppThemeColors.forNumber(number) != null;
    }
  };

  private final int value;

  private AppThemeColors(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.AppThemeColors)
}
