/*
 * Maps the two d-pad seek modes to their protobuf wire numbers, 0 and 1, and back. Reading goes
 * through forNumber, which valueOf, internalValueMap and the verifier all call, so its switch
 * decides which numbers count as known. UNRECOGNIZED marks a stored number outside that switch,
 * and getNumber throws for it so it can't be written back as a number.
 */
package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.DpadSeekMode}
 *
 * How left/right on the d-pad seek during playback: move the player at once, or move the seek bar over
 * trickplay images and seek when confirmed.
 */
public enum DpadSeekMode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SEEK_PLAYER = 0;</code>
   */
  SEEK_PLAYER(0),
  /**
   * <code>SEEKBAR_TRICKPLAY = 1;</code>
   */
  SEEKBAR_TRICKPLAY(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SEEK_PLAYER = 0;</code>
   */
  public static final int SEEK_PLAYER_VALUE = 0;
  /**
   * <code>SEEKBAR_TRICKPLAY = 1;</code>
   */
  public static final int SEEKBAR_TRICKPLAY_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED's -1 is not a wire number, so returning it would encode a value that
      // forNumber maps to null.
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
  public static DpadSeekMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static DpadSeekMode forNumber(int value) {
    switch (value) {
      case 0: return SEEK_PLAYER;
      case 1: return SEEKBAR_TRICKPLAY;
      // Out-of-range input gives null, for example forNumber(2) or forNumber(-1); UNRECOGNIZED is
      // never returned from here.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DpadSeekMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared, stateless lookup object handed out by internalGetValueMap; it adds nothing beyond
   * forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DpadSeekMode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DpadSeekMode>() {
          @Override
          public DpadSeekMode findValueByNumber(int number) {
            return DpadSeekMode.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return DpadSeekModeVerifier.INSTANCE;
  }

  private static final class DpadSeekModeVerifier
      implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new DpadSeekModeVerifier();
    @Override
    public boolean isInRange(int number) {
      // isInRange(1) is true and isInRange(2) is false, matching forNumber's switch.
      return DpadSeekMode.forNumber(number) != null;
    }
  };

  private final int value;

  private DpadSeekMode(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.DpadSeekMode)
}
