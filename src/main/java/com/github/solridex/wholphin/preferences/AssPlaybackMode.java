package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.AssPlaybackMode}
 */
public enum AssPlaybackMode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ASS_LIBASS = 0;</code>
   */
  ASS_LIBASS(0),
  /**
   * <code>ASS_EXO_PLAYER = 1;</code>
   */
  ASS_EXO_PLAYER(1),
  /**
   * <code>ASS_TRANSCODE = 2;</code>
   */
  ASS_TRANSCODE(2),
  /**
   * Holds any stored number other than 0, 1 or 2, so parsing does not fail on a mode this enum
   * lacks. Its -1 never comes back from forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ASS_LIBASS = 0;</code>
   */
  public static final int ASS_LIBASS_VALUE = 0;
  /**
   * <code>ASS_EXO_PLAYER = 1;</code>
   */
  public static final int ASS_EXO_PLAYER_VALUE = 1;
  /**
   * <code>ASS_TRANSCODE = 2;</code>
   */
  public static final int ASS_TRANSCODE_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws. Test for it before persisting or switching
    // on the number.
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
  public static AssPlaybackMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AssPlaybackMode forNumber(int value) {
    switch (value) {
      case 0: return ASS_LIBASS;
      case 1: return ASS_EXO_PLAYER;
      case 2: return ASS_TRANSCODE;
      // Unknown numbers give null here, not UNRECOGNIZED. Each added constant needs its own case.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AssPlaybackMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AssPlaybackMode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AssPlaybackMode>() {
          @Override
          public AssPlaybackMode findValueByNumber(int number) {
            return AssPlaybackMode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return AssPlaybackModeVerifier.INSTANCE;
  }

  private static final class AssPlaybackModeVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AssPlaybackModeVerifier();
    @Override
    public boolean isInRange(int number) {
      // True only for 0, 1 and 2, the same set forNumber accepts.
      return AssPlaybackMode.forNumber(number) != null;
    }
  };

  private final int value;

  private AssPlaybackMode(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.AssPlaybackMode)
}
