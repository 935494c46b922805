package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.PrefContentScale}
 */
public enum PrefContentScale
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>FIT = 0;</code>
   */
  FIT(0),
  /**
   * <code>NONE = 1;</code>
   */
  NONE(1),
  /**
   * <code>CROP = 2;</code>
   */
  CROP(2),
  /**
   * <code>FILL = 3;</code>
   */
  FILL(3),
  /**
   * <code>Fill_WIDTH = 4;</code>
   */
  Fill_WIDTH(4),
  /**
   * <code>FILL_HEIGHT = 5;</code>
   */
  FILL_HEIGHT(5),
  /**
   * Represents any stored scale outside 0..5, so stored preferences still load with a scale
   * missing here. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>FIT = 0;</code>
   */
  public static final int FIT_VALUE = 0;
  /**
   * <code>NONE = 1;</code>
   */
  public static final int NONE_VALUE = 1;
  /**
   * <code>CROP = 2;</code>
   */
  public static final int CROP_VALUE = 2;
  /**
   * <code>FILL = 3;</code>
   */
  public static final int FILL_VALUE = 3;
  /**
   * <code>Fill_WIDTH = 4;</code>
   */
  public static final int Fill_WIDTH_VALUE = 4;
  /**
   * <code>FILL_HEIGHT = 5;</code>
   */
  public static final int FILL_HEIGHT_VALUE = 5;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // There is no wire number for UNRECOGNIZED, so this throws. Callers writing the scale back
      // must check for it first.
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
  public static PrefContentScale valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PrefContentScale forNumber(int value) {
    switch (value) {
      case 0: return FIT;
      case 1: return NONE;
      case 2: return CROP;
      case 3: return FILL;
      case 4: return Fill_WIDTH;
      case 5: return FILL_HEIGHT;
      // Unknown numbers yield null, not UNRECOGNIZED, so callers must handle null. The mixed-case
      // Fill_WIDTH is the constant for 4 and must keep that exact name. Each added constant needs
      // a case.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PrefContentScale>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PrefContentScale> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PrefContentScale>() {
          @Override
          public PrefContentScale findValueByNumber(int number) {
            return PrefContentScale.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PrefContentScaleVerifier.INSTANCE;
  }

  private static final class PrefContentScaleVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PrefContentScaleVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 through 5 only, matching the cases in forNumber.
      return PrefContentScale.forNumber(number) != null;
    }
  };

  private final int value;

  private PrefContentScale(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.PrefContentScale)
}
