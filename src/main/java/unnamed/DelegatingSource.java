/*
 * Holds one SourceNode and returns that same node from every getSource call.
 */
package unnamed;

public final class DelegatingSource implements SourceProvider {
    public final SourceNode source;

    public DelegatingSource(SourceNode source) {
        this.source = source;
    }

    @Override
    public final SourceNode getSource() {
        return this.source;
    }
}
