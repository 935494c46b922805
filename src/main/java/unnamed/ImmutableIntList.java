/*
 * Base of an immutable random-access list. The static factories copy their input into an array,
 * reject null elements and wrap the array, returning the shared empty list for size 0. The read
 * methods here are built only on size and get. Index-based add, addAll, remove and set throw
 * UnsupportedOperationException. Iteration goes through ListCursor, sublists through SubListView,
 * and equals and hashCode follow the List contract.
 */
package unnamed;

import j$.util.List$_CC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableIntList extends ImmutableItems implements List, RandomAccess, j$.util.List {
    /**
     * Shared cursor returned for every empty list, so iterating an empty list allocates nothing.
     */
    public static final ListCursor EMPTY_ITERATOR = new ListCursor(ImmutableArray.EMPTY, 0);

    /**
     * A zero length always maps to the shared EMPTY instance.
     */
    public static ImmutableArray wrap(int i, Object[] objArr) {
        if (i == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableArray(i, objArr);
    }

    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    /**
     * An existing immutable collection is reused as a list, and only a partial view is copied into
     * a fresh array. Any other collection is copied with toArray and checked for null elements.
     */
    public static ImmutableIntList copyOf(Collection collection) {
        if (collection instanceof ImmutableItems) {
            ImmutableIntList immutableIntList = ((ImmutableItems) collection).asImmutableList();
            if (immutableIntList.isPartialView()) {
                Object[] array = immutableIntList.toArray(ImmutableItems.EMPTY_ARRAY);
                immutableIntList = wrap(array.length, array);
            }
            return immutableIntList;
        }
        Object[] array2 = collection.toArray();
        CoroutinesKt.checkElementsNotNull(array2.length, array2);
        return wrap(array2.length, array2);
    }

    public static ImmutableArray copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ImmutableArray.EMPTY;
        }
        // Clones before checking, so later writes to the caller's array cannot reach the list.
        Object[] objArr2 = (Object[]) objArr.clone();
        CoroutinesKt.checkElementsNotNull(objArr2.length, objArr2);
        return wrap(objArr2.length, objArr2);
    }

    public static ImmutableArray of(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        CoroutinesKt.checkElementsNotNull(5, objArr);
        return wrap(5, objArr);
    }

    public static ImmutableArray ofSingle(Object obj) {
        Object[] objArr = {obj};
        CoroutinesKt.checkElementsNotNull(1, objArr);
        return wrap(1, objArr);
    }

    public static ImmutableArray ofPair(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        CoroutinesKt.checkElementsNotNull(2, objArr);
        return wrap(2, objArr);
    }

    public static ImmutableArray sortedCopyOf(Comparator comparator, List list) {
        // Fails at once on a null comparator.
        comparator.getClass();
        // When isNotNull reports false, the elements are first copied into an ArrayList by
        // iterating the list.
        if (!WorkUtils.isNotNull(list)) {
            Iterator<?> it = list.iterator();
            List<Object> arrayList = new ArrayList<>();
            it.getClass();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            list = arrayList;
        }
        Object[] array = list.toArray();
        CoroutinesKt.checkElementsNotNull(array.length, array);
        // Sorting the checked copy leaves the caller's list in its original order.
        Arrays.sort(array, comparator);
        return wrap(array.length, array);
    }

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final ImmutableIntList asImmutableList() {
        return this;
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Writes the elements into objArr starting at offset i and returns the next free index. For
     * example, offset 2 with 3 elements fills slots 2 to 4 and returns 5.
     */
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Other lists are compared by walking both
        // iterators in step, failing if either runs out first.
        if (list instanceof RandomAccess) {
            for (int i2 = 0; i2 < size; i2++) {
                if (!MediaComposeUtilsKt.equalsNullable(get(i2), list.get(i2))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !MediaComposeUtilsKt.equalsNullable(it.next(), it2.next())) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The double complement and the OR with 0 leave the value unchanged, so this is the
            // standard 31 * h + element hash. A one-element list whose element hashes to 7 gives
            // 31 + 7 = 38.
            i = ~(~((get(i2).hashCode() + (i * 31)) | 0));
        }
        return i;
    }

    public final int indexOf(Object obj) {
        // Null is never found, since the factories here reject null elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public Iterator iterator() {
        return listIterator(0);
    }

    public final ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public ListIterator listIterator() {
        return listIterator(0);
    }

    public final ListCursor listIterator(int i) {
        // Allows i == size, which gives a cursor positioned at the end.
        PreconditionUtil.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListCursor(this, i);
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    public final void replaceAll(UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    public ImmutableIntList subList(int i, int i2) {
        // On a list of 5, subList(1, 3) gives a view starting at 1 with length 2. subList(0, 5)
        // returns this list, and subList(2, 2) returns the shared empty list.
        PreconditionUtil.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArray.EMPTY;
        }
        return new SubListView(this, i, i3);
    }
}
