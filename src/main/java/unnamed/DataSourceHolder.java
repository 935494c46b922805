/*
 * Abstract base that keeps one Function2, supplied at construction, for its subclasses.
 */
package unnamed;

public abstract class DataSourceHolder {
    public final Function2 factory;

    public DataSourceHolder(Function2 function2) {
        this.factory = function2;
    }
}
