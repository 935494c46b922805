package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.EdgeStyle}
 */
public enum EdgeStyle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>EDGE_NONE = 0;</code>
   */
  EDGE_NONE(0),
  /**
   * <code>EDGE_SOLID = 1;</code>
   */
  EDGE_SOLID(1),
  /**
   * <code>EDGE_SHADOW = 2;</code>
   */
  EDGE_SHADOW(2),
  /**
   * Catches any stored edge style outside 0..2, so loading does not fail on one unknown here. -1
   * never comes back from forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>EDGE_NONE = 0;</code>
   */
  public static final int EDGE_NONE_VALUE = 0;
  /**
   * <code>EDGE_SOLID = 1;</code>
   */
  public static final int EDGE_SOLID_VALUE = 1;
  /**
   * <code>EDGE_SHADOW = 2;</code>
   */
  public static final int EDGE_SHADOW_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Throws for UNRECOGNIZED rather than inventing a number. Callers must screen it out before
      // serialising.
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
  public static EdgeStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static EdgeStyle forNumber(int value) {
    switch (value) {
      case 0: return EDGE_NONE;
      case 1: return EDGE_SOLID;
      case 2: return EDGE_SHADOW;
      // Gives null, not UNRECOGNIZED, for numbers without a constant. Every new constant needs a
      // matching case.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EdgeStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EdgeStyle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EdgeStyle>() {
          @Override
          public EdgeStyle findValueByNumber(int number) {
            return EdgeStyle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return EdgeStyleVerifier.INSTANCE;
  }

  private static final class EdgeStyleVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new EdgeStyleVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0, 1 and 2 only, matching forNumber.
      return EdgeStyle.forNumber(number) != null;
    }
  };

  private final int value;

  private EdgeStyle(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.EdgeStyle)
}
