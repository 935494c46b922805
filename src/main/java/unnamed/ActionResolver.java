/*
 * Single-method factory that builds an mu7 from a DebouncedDispatcher.
 */
package unnamed;

public interface ActionResolver {
    mu7 create(DebouncedDispatcher dispatcher);
}
