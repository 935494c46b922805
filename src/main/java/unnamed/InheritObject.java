/*
 * Field-less value type whose instances all compare equal and share one constant hash.
 */
package unnamed;

public final class InheritObject {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InheritObject;
    }

    /**
     * 1231 is Boolean.hashCode(true), folded in twice after ev6.Inherit's hash; nothing depends on
     * instance state, which keeps the hash consistent with equals.
     */
    public final int hashCode() {
        // 29791 is 31 cubed
        return (ev6.Inherit.hashCode() * 31 + 1231) * 29791 + 1231;
    }
}
