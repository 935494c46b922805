/*
 * A binary min-heap of long keys in which each inserted key gets a stable handle. keys and indices
 * run in parallel by heap position, holding the key and its handle. links maps each live handle to
 * its heap position and each free handle to the next free one, with freeHead at the head of that
 * chain; swap keeps all three arrays in step. getFloatAttribute and orConfigurations reuse keys as
 * an XmlResourceParser and size as an accumulated bit set.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

public final class LongIndexHeap {
    public Object links;
    public Object keys;
    public int[] indices;
    public int freeHead;
    public int size;

    /**
     * Returns the handle of the new key. Growth only doubles lengths, so keys and links must start
     * non-empty, since a zero-length array would stay empty and the store below would fail.
     */
    public final int offer(long level) {
        int i = this.size + 1;
        long[] jArr = (long[]) this.keys;
        if (i > jArr.length) {
            int length = jArr.length << 1;
            long[] jArrCopyOf = new long[length];
            int[] iArrCopyOf = new int[length];
            ArrayCopyHelpers.copyLongArray(jArr, jArrCopyOf, 0, 0, jArr.length);
            ArrayCopyHelpers.copyIntArray(0, 0, 14, this.indices, iArrCopyOf);
            this.keys = jArrCopyOf;
            this.indices = iArrCopyOf;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        int[] iArr = (int[]) this.links;
        if (this.freeHead >= iArr.length) {
            int length2 = iArr.length << 1;
            int[] iArr2 = new int[length2];
            int i3 = 0;
            // each new slot points at the next one, forming the free list
            while (i3 < length2) {
                iArr2[i3] = i3 + 1;
                i3++;
            }
            ArrayCopyHelpers.copyIntArray(0, 0, 14, (int[]) this.links, iArr2);
            this.links = iArr2;
        }
        int i4 = this.freeHead;
        Object obj = this.links;
        // Pops the free list: the handle's slot held the next free handle and is now reused to
        // hold the key's heap position.
        this.freeHead = ((int[]) obj)[i4];
        long[] jArr2 = (long[]) this.keys;
        jArr2[i2] = level;
        this.indices[i2] = i4;
        int[] iArr3 = (int[]) obj;
        iArr3[i4] = i2;
        while (i2 > 0) {
            // The parent of position p is ((p + 1) >> 1) - 1, so 4 and 3 map to 1, and 2 and 1 map
            // to 0. Sifting stops once the parent key is not greater, which keeps the smallest key
            // at position 0.
            int i5 = ((i2 + 1) >> 1) - 1;
            if (EqualsKt.compareLongs(jArr2[i5], level) <= 0) {
                break;
            }
            swap(i5, i2);
            i2 = i5;
        }
        return i4;
    }

    public final void swap(int aIdx, int bIdx) {
        long[] jArr = (long[]) this.keys;
        int[] iArr = this.indices;
        int[] iArr2 = (int[]) this.links;
        long j = jArr[aIdx];
        jArr[aIdx] = jArr[bIdx];
        jArr[bIdx] = j;
        int i = iArr[aIdx];
        iArr[aIdx] = iArr[bIdx];
        iArr[bIdx] = i;
        // Rewrites the back-links after the exchange so each moved handle again points at its
        // key's new position.
        iArr2[iArr[aIdx]] = aIdx;
        iArr2[iArr[bIdx]] = bIdx;
    }

    public final float getFloatAttribute(TypedArray typedArray, String str, int i, float f) {
        float f2;
        // Reads the float only when the parser held in keys has the named attribute; otherwise the
        // caller's default is returned.
        if (ComposeUiKt.hasAttribute((XmlResourceParser) this.keys, str)) {
            f2 = typedArray.getFloat(i, f);
        } else {
            f2 = f;
        }
        orConfigurations(typedArray.getChangingConfigurations());
        return f2;
    }

    public final void orConfigurations(int value) {
        // ORs the changing-configuration bits into size, so flags from every call accumulate.
        this.size = value | this.size;
    }
}
