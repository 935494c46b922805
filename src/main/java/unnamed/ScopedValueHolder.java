/*
 * Closeable holder that exposes a scope object and a value.
 */
package unnamed;

public interface ScopedValueHolder extends Closeable2 {
    ComposeHelpers3 getScope();

    Object getValue();
}
