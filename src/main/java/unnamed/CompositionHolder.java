/*
 * Passes its Lambda2 to the DataSourceHolder constructor and adds nothing else.
 */
package unnamed;

public final class CompositionHolder extends DataSourceHolder {
    public CompositionHolder(Lambda2 jr) {
        super(jr);
    }
}
