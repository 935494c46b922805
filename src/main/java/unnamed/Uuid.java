/*
 * An immutable 128-bit identifier held as two longs, ordered as one unsigned number with the high
 * half first, equal when both halves match, and printed as grouped hex digits separated by
 * hyphens.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long leastSigBits;
    public final long mostSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        Uuid uuid = (Uuid) obj;
        uuid.getClass();
        long most = this.mostSigBits;
        long otherMost = uuid.mostSigBits;
        if (most != otherMost) {
            // unsigned comparison
            return Long.compare(most ^ Long.MIN_VALUE, otherMost ^ Long.MIN_VALUE);
        }
        long least = this.leastSigBits;
        long otherLeast = uuid.leastSigBits;
        // Reached only when the high halves are equal; the low halves decide with the same
        // unsigned trick.
        return Long.compare(least ^ Long.MIN_VALUE, otherLeast ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Folds both halves into one long, then its upper and lower 32 bits into the int result.
        long bits = this.mostSigBits ^ this.leastSigBits;
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        // 36 bytes hold 32 hex digits and four hyphens (byte 45); the write offsets 0, 9, 14, 19
        // and 24 start groups of 8, 4, 4, 4 and 12 digits.
        byte[] bytes = new byte[36];
        long most = this.mostSigBits;
        ComposeUtilsKt.writeHexPairs(most, bytes, 0, 0, 4);
        bytes[8] = 45;
        ComposeUtilsKt.writeHexPairs(most, bytes, 9, 4, 6);
        bytes[13] = 45;
        ComposeUtilsKt.writeHexPairs(most, bytes, 14, 6, 8);
        bytes[18] = 45;
        long least = this.leastSigBits;
        ComposeUtilsKt.writeHexPairs(least, bytes, 19, 0, 2);
        bytes[23] = 45;
        ComposeUtilsKt.writeHexPairs(least, bytes, 24, 2, 8);
        return new String(bytes, Charsets.UTF_8);
    }
}
