/*
 * Obtains a BaseViewModel by class, by class with extras, or by ModelKey with extras.
 */
package unnamed;

public interface ViewModelFactoryProvider {
    public abstract BaseViewModel get2(Class vmClass);

    public abstract BaseViewModel getWith(Class vmClass, xz4 extras);

    public abstract BaseViewModel getWithKey(ModelKey key, xz4 extras);
}
