/*
 * Mutable record of an index, a flags word and a timestamp, with no logic of its own.
 */
package unnamed;

public final class PositionInfo {

    public int index;

    public int flags;

    public long timestamp;
}
