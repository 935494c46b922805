package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.SkipSegmentBehavior}
 */
public enum SkipSegmentBehavior
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>IGNORE = 0;</code>
   */
  IGNORE(0),
  /**
   * <code>AUTO_SKIP = 1;</code>
   */
  AUTO_SKIP(1),
  /**
   * <code>ASK_TO_SKIP = 2;</code>
   */
  ASK_TO_SKIP(2),
  /**
   * UNRECOGNIZED has no wire number of its own. forNumber never returns it, and getNumber refuses
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>IGNORE = 0;</code>
   */
  public static final int IGNORE_VALUE = 0;
  /**
   * <code>AUTO_SKIP = 1;</code>
   */
  public static final int AUTO_SKIP_VALUE = 1;
  /**
   * <code>ASK_TO_SKIP = 2;</code>
   */
  public static final int ASK_TO_SKIP_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // Throwing keeps the -1 placeholder from ever being handed out as if it were a real wire
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SkipSegmentBehavior valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static SkipSegmentBehavior forNumber(int value) {
    switch (value) {
      case 0: return IGNORE;
      case 1: return AUTO_SKIP;
      case 2: return ASK_TO_SKIP;
      // Unknown numbers give null, not UNRECOGNIZED. Callers must check for null. For example,
      // forNumber(3) and forNumber(-1) both return null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SkipSegmentBehavior>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SkipSegmentBehavior> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SkipSegmentBehavior>() {
          @java.lang.Override
          public SkipSegmentBehavior findValueByNumber(int number) {
            return SkipSegmentBehavior.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SkipSegmentBehaviorVerifier.INSTANCE;
  }

  private static final class SkipSegmentBehaviorVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SkipSegmentBehaviorVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // The range check only asks forNumber. A number added to the switch there is accepted
            // here too, with no other change.
            return SkipSegmentBehavior.forNumber(number) != null;
          }
        };

  /**
   * Fixed per constant: 0, 1 or 2 for real entries, and -1 only for UNRECOGNIZED.
   */
  private final int value;

  private SkipSegmentBehavior(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.SkipSegmentBehavior)
}
