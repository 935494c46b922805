/*
 * A read-only list over an `Object` array, exposing the first `length` slots starting at offset 0
 * and never reporting itself as partial. The array is stored and handed out as is, not copied, so
 * callers must not change it afterwards.
 */
package unnamed;

import j$.util.Objects;

public final class ImmutableArray extends ImmutableIntList {

    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * `i` is the logical size and must not exceed `objArr.length`. Slots past it are ignored by
     * `get` and `copyInto`.
     */
    public ImmutableArray(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the logical length rather than the array length. A null
        // slot makes `requireNonNull` throw instead of returning null.
        PreconditionUtil.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int innerSize() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
