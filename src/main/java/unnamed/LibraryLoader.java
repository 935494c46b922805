package unnamed;

/**
 * The static initializer runs at most once per class loader.
 */
public final class LibraryLoader implements LoadableComponent {
    // Runs one-time setup when the class is loaded.
    static {
        LoaderSupport.init();
    }
}
