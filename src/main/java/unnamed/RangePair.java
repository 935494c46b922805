/*
 * Mutable holder for a start and an end GridState, both null until assigned.
 */
package unnamed;

public final class RangePair {
    public GridState start;

    public GridState end;
}
