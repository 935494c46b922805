/*
 * Holds one FactoryProvider, set at construction and final afterwards.
 */
package unnamed;

public final class SourceHolder2 {
    public final FactoryProvider snapshotFlow;

    public SourceHolder2(FactoryProvider snapshotFlow) {
        this.snapshotFlow = snapshotFlow;
    }
}
