package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.BackdropStyle}
 */
public enum BackdropStyle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BACKDROP_DYNAMIC_COLOR = 0;</code>
   */
  BACKDROP_DYNAMIC_COLOR(0),
  /**
   * <code>BACKDROP_IMAGE_ONLY = 1;</code>
   */
  BACKDROP_IMAGE_ONLY(1),
  /**
   * <code>BACKDROP_NONE = 2;</code>
   */
  BACKDROP_NONE(2),
  /**
   * Stands in for any stored number outside 0..2, so stored preferences still load when they hold
   * a style missing here. -1 is not a wire value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BACKDROP_DYNAMIC_COLOR = 0;</code>
   */
  public static final int BACKDROP_DYNAMIC_COLOR_VALUE = 0;
  /**
   * <code>BACKDROP_IMAGE_ONLY = 1;</code>
   */
  public static final int BACKDROP_IMAGE_ONLY_VALUE = 1;
  /**
   * <code>BACKDROP_NONE = 2;</code>
   */
  public static final int BACKDROP_NONE_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throws for UNRECOGNIZED because it has no number to write. Callers saving a style must rule
    // it out first.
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
  public static BackdropStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static BackdropStyle forNumber(int value) {
    switch (value) {
      case 0: return BACKDROP_DYNAMIC_COLOR;
      case 1: return BACKDROP_IMAGE_ONLY;
      case 2: return BACKDROP_NONE;
      // Returns null, not UNRECOGNIZED, for numbers it does not know, such as 3 or -1. Keep this
      // switch in step with the constants above.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<BackdropStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      BackdropStyle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BackdropStyle>() {
          @Override
          public BackdropStyle findValueByNumber(int number) {
            return BackdropStyle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return BackdropStyleVerifier.INSTANCE;
  }

  private static final class BackdropStyleVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BackdropStyleVerifier();
    @Override
    public boolean isInRange(int number) {
      // The valid range is defined by forNumber, so 0, 1 and 2 pass and everything else fails.
      return BackdropStyle.forNumber(number) != null;
    }
  };

  private final int value;

  private BackdropStyle(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.BackdropStyle)
}
