/*
 * Maps the wire numbers of the DisplayToggle protobuf enum to Java constants and back. forNumber
 * holds the only list of known numbers: valueOf, internalValueMap and the verifier all delegate to
 * it, so a constant added to its switch is picked up by each. UNRECOGNIZED stands for a stored
 * number that forNumber does not know, which is why getNumber refuses it.
 */
package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.DisplayToggle}
 *
 * Element type of InterfacePreferences.display_toggles. Only the zero value is known: the checked-in code
 * names no other constant.
 */
public enum DisplayToggle
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DISPLAY_TOGGLE_NONE = 0;</code>
   */
  DISPLAY_TOGGLE_NONE(0),
  /**
   * The -1 is only a marker; it never appears in forNumber, so no wire number produces this
   * constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DISPLAY_TOGGLE_NONE = 0;</code>
   */
  public static final int DISPLAY_TOGGLE_NONE_VALUE = 0;


  @Override
  public final int getNumber() {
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
  public static DisplayToggle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static DisplayToggle forNumber(int value) {
    switch (value) {
      case 0: return DISPLAY_TOGGLE_NONE;
      // Any number but 0 gives null, for example forNumber(1); callers must check for null rather
      // than expect UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DisplayToggle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DisplayToggle> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DisplayToggle>() {
          @Override
          public DisplayToggle findValueByNumber(int number) {
            return DisplayToggle.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return DisplayToggleVerifier.INSTANCE;
  }

  private static final class DisplayToggleVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new DisplayToggleVerifier();
    @Override
    public boolean isInRange(int number) {
      // True only for 0, because forNumber returns null for every other number.
      return DisplayToggle.forNumber(number) != null;
    }
  };

  /**
   * The wire number each constant passes in; getNumber returns it for every constant except
   * UNRECOGNIZED.
   */
  private final int value;

  private DisplayToggle(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.DisplayToggle)
}
