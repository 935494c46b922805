/*
 * Pairs a target with an int index by identity. equals compares targets with ==, and hashCode uses
 * identityHashCode, so two distinct targets that compare equal still give different keys.
 */
package unnamed;

public final class IdentityKey {
    public final KeyTarget key;
    public final int index;

    public IdentityKey(int i, KeyTarget target) {
        this.key = target;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        if (this.key != identityKey.key) {
            return false;
        }
        return this.index == identityKey.index;
    }

    public final int hashCode() {
        return (System.identityHashCode(this.key) * 65535) + this.index;
    }
}
