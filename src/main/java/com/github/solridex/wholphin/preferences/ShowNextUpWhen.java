package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.ShowNextUpWhen}
 */
public enum ShowNextUpWhen
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>END_OF_PLAYBACK = 0;</code>
   */
  END_OF_PLAYBACK(0),
  /**
   * <code>DURING_CREDITS = 1;</code>
   */
  DURING_CREDITS(1),
  /**
   * <code>NEXT_UP_NEVER = 2;</code>
   */
  NEXT_UP_NEVER(2),
  /**
   * UNRECOGNIZED has no wire number of its own. forNumber never returns it, and getNumber refuses
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>END_OF_PLAYBACK = 0;</code>
   */
  public static final int END_OF_PLAYBACK_VALUE = 0;
  /**
   * <code>DURING_CREDITS = 1;</code>
   */
  public static final int DURING_CREDITS_VALUE = 1;
  /**
   * <code>NEXT_UP_NEVER = 2;</code>
   */
  public static final int NEXT_UP_NEVER_VALUE = 2;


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
  public static ShowNextUpWhen valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ShowNextUpWhen forNumber(int value) {
    switch (value) {
      case 0: return END_OF_PLAYBACK;
      case 1: return DURING_CREDITS;
      case 2: return NEXT_UP_NEVER;
      // Unknown numbers give null, not UNRECOGNIZED. Callers must check for null. For example,
      // forNumber(3) and forNumber(-1) both return null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ShowNextUpWhen>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ShowNextUpWhen> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ShowNextUpWhen>() {
          @java.lang.Override
          public ShowNextUpWhen findValueByNumber(int number) {
            return ShowNextUpWhen.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ShowNextUpWhenVerifier.INSTANCE;
  }

  private static final class ShowNextUpWhenVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ShowNextUpWhenVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // The range check only asks forNumber. A number added to the switch there is accepted
            // here too, with no other change.
            return ShowNextUpWhen.forNumber(number) != null;
          }
        };

  /**
   * Fixed per constant: 0, 1 or 2 for real entries, and -1 only for UNRECOGNIZED.
   */
  private final int value;

  private ShowNextUpWhen(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.ShowNextUpWhen)
}
