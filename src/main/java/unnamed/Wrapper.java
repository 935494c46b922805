/*
 * Holds one InnerValue, fixed at construction.
 */
package unnamed;

public final class Wrapper {
    public final InnerValue value;

    public Wrapper(InnerValue value) {
        this.value = value;
    }
}
