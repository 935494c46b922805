/*
 * Holds one SourceEntry reference, set once at construction.
 */
package unnamed;

public final class SourceHolder4 {
    public final SourceEntry source;

    public SourceHolder4(SourceEntry sourceEntry) {
        this.source = sourceEntry;
    }
}
