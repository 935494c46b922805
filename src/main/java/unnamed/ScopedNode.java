/*
 * Node whose c method ignores both arguments and returns itself.
 */
package unnamed;

public final class ScopedNode extends ct4 implements ji5 {
    public l9 binding;
    public boolean attached;

    @Override
    public final Object c(uk1 density, Object obj) {
        return this;
    }
}
