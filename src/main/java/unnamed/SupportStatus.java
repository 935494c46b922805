/*
 * Lists four support states in a fixed declaration order.
 */
package unnamed;

public enum SupportStatus {
    SUPPORTED,

    NOT_SUPPORTED,

    UNKNOWN,

    NOT_SUPPORTED_IN_FUTURE,
}
