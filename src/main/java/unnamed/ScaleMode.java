/*
 * Lists two scaling choices, FILL and FIT, in that ordinal order.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
