/*
 * Pairs a matched string with its index range as a value object: equality, hash and text form all
 * use both fields.
 */
package unnamed;

public final class MatchGroup {

    public final String value;

    public final IntRange range;

    public MatchGroup(String str, IntRange intRange) {
        this.value = str;
        this.range = intRange;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchGroup) {
                MatchGroup matchGroup = (MatchGroup) obj;
                if (this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The value hash is scaled by 31 before the range hash is added, so the two fields do not
        // simply cancel.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
