/*
 * Two constants, Start then End, so Start has ordinal 0 and End has ordinal 1.
 */
package unnamed;

public enum ScrollEdge {
    Start, End
}
