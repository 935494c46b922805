/*
 * Adds nothing to DataSourceHolder and forwards its jr2 block to that constructor.
 */
package unnamed;

public final class BodyWrapper extends DataSourceHolder {
    public BodyWrapper(jr2 block) {
        super(block);
    }
}
