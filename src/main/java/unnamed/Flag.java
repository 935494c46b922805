/*
 * Immutable holder for one boolean fixed at construction.
 */
package unnamed;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean pLoad) {
        this.enabled = pLoad;
    }
}
