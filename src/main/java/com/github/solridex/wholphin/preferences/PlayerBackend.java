package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.PlayerBackend}
 */
public enum PlayerBackend
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>EXO_PLAYER = 0;</code>
   */
  EXO_PLAYER(0),
  /**
   * <code>MPV = 1;</code>
   */
  MPV(1),
  /**
   * <code>PREFER_MPV = 2;</code>
   */
  PREFER_MPV(2),
  /**
   * <code>EXTERNAL_PLAYER = 3;</code>
   */
  EXTERNAL_PLAYER(3),
  /**
   * Holds any stored backend number outside 0..3, so parsing does not fail on a backend missing
   * here. -1 is never produced by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>EXO_PLAYER = 0;</code>
   */
  public static final int EXO_PLAYER_VALUE = 0;
  /**
   * <code>MPV = 1;</code>
   */
  public static final int MPV_VALUE = 1;
  /**
   * <code>PREFER_MPV = 2;</code>
   */
  public static final int PREFER_MPV_VALUE = 2;
  /**
   * <code>EXTERNAL_PLAYER = 3;</code>
   */
  public static final int EXTERNAL_PLAYER_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throws for UNRECOGNIZED, which has no wire number. Callers persisting a backend must exclude
    // it first.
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
  public static PlayerBackend valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PlayerBackend forNumber(int value) {
    switch (value) {
      case 0: return EXO_PLAYER;
      case 1: return MPV;
      case 2: return PREFER_MPV;
      case 3: return EXTERNAL_PLAYER;
      // Numbers without a constant, 4 or -1 for example, give null rather than UNRECOGNIZED. A new
      // backend needs a case here as well.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PlayerBackend>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PlayerBackend> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PlayerBackend>() {
          @Override
          public PlayerBackend findValueByNumber(int number) {
            return PlayerBackend.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlayerBackendVerifier.INSTANCE;
  }

  private static final class PlayerBackendVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PlayerBackendVerifier();
    @Override
    public boolean isInRange(int number) {
      // Accepts only 0 through 3, exactly what forNumber maps.
      return PlayerBackend.forNumber(number) != null;
    }
  };

  private final int value;

  private PlayerBackend(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.PlayerBackend)
}
