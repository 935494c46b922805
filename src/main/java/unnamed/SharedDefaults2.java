/*
 * Exposes MainDispatcherLoader.mainDispatcher as DEFAULT_SPEC, read once when the class is
 * initialized.
 */
package unnamed;

public abstract class SharedDefaults2 {

    public static final Spec DEFAULT_SPEC;

    static {
        DefaultsSource provider = DefaultsProvider.DEFAULT;
        DEFAULT_SPEC = MainDispatcherLoader.mainDispatcher;
    }
}
