package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.BackgroundStyle}
 */
public enum BackgroundStyle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BG_NONE = 0;</code>
   */
  BG_NONE(0),
  /**
   * <code>BG_WRAP = 1;</code>
   */
  BG_WRAP(1),
  /**
   * <code>BG_BOXED = 2;</code>
   */
  BG_BOXED(2),
  /**
   * Represents any stored number other than 0..2, which lets a stored value unknown here load
   * without error. -1 is never mapped by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BG_NONE = 0;</code>
   */
  public static final int BG_NONE_VALUE = 0;
  /**
   * <code>BG_WRAP = 1;</code>
   */
  public static final int BG_WRAP_VALUE = 1;
  /**
   * <code>BG_BOXED = 2;</code>
   */
  public static final int BG_BOXED_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // No wire number exists for UNRECOGNIZED, so this throws. Check for it before writing the
      // value out.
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
  public static BackgroundStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static BackgroundStyle forNumber(int value) {
    switch (value) {
      case 0: return BG_NONE;
      case 1: return BG_WRAP;
      case 2: return BG_BOXED;
      // Unmapped numbers, including negative ones, yield null. A constant added without a case
      // here reads back as null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<BackgroundStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      BackgroundStyle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<BackgroundStyle>() {
          @Override
          public BackgroundStyle findValueByNumber(int number) {
            return BackgroundStyle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return BackgroundStyleVerifier.INSTANCE;
  }

  private static final class BackgroundStyleVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BackgroundStyleVerifier();
    @Override
    public boolean isInRange(int number) {
      // Passes exactly the numbers that forNumber maps: 0, 1 and 2.
      return BackgroundStyle.forNumber(number) != null;
    }
  };

  private final int value;

  private BackgroundStyle(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.BackgroundStyle)
}
