/*
 * Plain mutable holder for a scan's first and last nodes, index bounds, counts, mark and ready
 * flag.
 */
package unnamed;

public final class ScanState {
    public ScanNode first;
    public int count;
    public int lowerIndex;
    public ScanNode last;
    public int mark;
    public boolean ready;
    public int total;
    public int upperIndex;
}
