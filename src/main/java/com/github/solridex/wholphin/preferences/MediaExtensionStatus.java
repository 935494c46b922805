package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.MediaExtensionStatus}
 */
public enum MediaExtensionStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MES_FALLBACK = 0;</code>
   */
  MES_FALLBACK(0),
  /**
   * <code>MES_PREFERRED = 1;</code>
   */
  MES_PREFERRED(1),
  /**
   * <code>MES_DISABLED = 2;</code>
   */
  MES_DISABLED(2),
  /**
   * Holds any stored number outside 0..2, so preferences with an unknown status still parse. Its
   * -1 is never returned by forNumber for a real number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MES_FALLBACK = 0;</code>
   */
  public static final int MES_FALLBACK_VALUE = 0;
  /**
   * <code>MES_PREFERRED = 1;</code>
   */
  public static final int MES_PREFERRED_VALUE = 1;
  /**
   * <code>MES_DISABLED = 2;</code>
   */
  public static final int MES_DISABLED_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED carries no wire number, so asking for one throws. Check for it before storing
      // or comparing.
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
  public static MediaExtensionStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MediaExtensionStatus forNumber(int value) {
    switch (value) {
      case 0: return MES_FALLBACK;
      case 1: return MES_PREFERRED;
      case 2: return MES_DISABLED;
      // Unmapped numbers return null rather than UNRECOGNIZED, so callers must handle null. Add a
      // case with each new constant.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MediaExtensionStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MediaExtensionStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MediaExtensionStatus>() {
          @Override
          public MediaExtensionStatus findValueByNumber(int number) {
            return MediaExtensionStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MediaExtensionStatusVerifier.INSTANCE;
  }

  private static final class MediaExtensionStatusVerifier 
           implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MediaExtensionStatusVerifier();
    @Override
    public boolean isInRange(int number) {
      // Valid numbers are those forNumber maps, here 0, 1 and 2.
      return MediaExtensionStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private MediaExtensionStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.MediaExtensionStatus)
}
