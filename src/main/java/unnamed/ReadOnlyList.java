/*
 * Presents a backing List as a read-only List that is itself a ListItem. Queries such as size,
 * get, iteration, sublists, hashCode and equals are forwarded to the items field, while every
 * mutator throws UnsupportedOperationException with the same message. Stream and spliterator calls
 * go through default helpers from the j$ library, and the java.util variants convert those j$
 * results with the wrapper classes. Serialization is routed to ListSerializer by the annotation.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

@SerializableWith(with = ListSerializer.class)
public final class ReadOnlyList extends ListItem implements List, ReadOnlyMarker, j$.util.List {
    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();
    /**
     * Backing list that every query reads from; get throws ClassCastException for any element here
     * that is not a ListItem.
     */
    public final List items;

    @Override
    public j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public j$.util.Spliterator spliterator_2() {
        return List$_CC.$default$spliterator(this);
    }

    public ReadOnlyList(List items) {
        this.items = items;
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Object get(int index) {
        // The cast checks each element only when it is fetched, so a non-ListItem element fails
        // here rather than at construction.
        return (ListItem) this.items.get(index);
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public ListIterator listIterator(int index) {
        // Iterators, like subList and the no-argument listIterator below, come straight from the
        // backing list rather than from this wrapper.
        return this.items.listIterator(index);
    }

    @Override
    public boolean add(Object o) {
        // Every mutator here and below throws unconditionally, so even addAll with an empty
        // collection fails instead of returning false.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Stream stream() {
        // Builds the j$ stream through stream_2 and converts it to a java.util.stream.Stream, so
        // both stream flavours see the same elements.
        return Stream$Wrapper.convert(this.stream_2());
    }

    @Override
    public Stream parallelStream() {
        return Stream$Wrapper.convert(this.parallelStream_2());
    }

    @Override
    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(this.spliterator_2());
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        // Unlike the other mutators this does not throw by itself; it runs the Collection default
        // over this list's iterator.
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public boolean contains(Object element) {
        // Any argument that is not a ListItem, null included, gives false without consulting the
        // backing list; indexOf and lastIndexOf below likewise answer -1.
        if (!(element instanceof ListItem)) {
            return false;
        }
        ListItem p1 = (ListItem) element;
        return this.items.contains(p1);
    }

    @Override
    public boolean containsAll(Collection elements) {
        // Unlike contains, this forwards the whole collection unchecked, so elements of any type
        // reach the backing list's containsAll.
        return this.items.containsAll(elements);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof ListItem)) {
            return -1;
        }
        ListItem p1 = (ListItem) element;
        return this.items.indexOf(p1);
    }

    @Override
    public final boolean isEmpty()
    {
        return ((ReadOnlyList) this).items.isEmpty();
    }

    @Override
    public final Iterator iterator()
    {
        return ((ReadOnlyList) this).items.iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof ListItem)) {
            return -1;
        }
        ListItem p1 = (ListItem) element;
        return this.items.lastIndexOf(p1);
    }

    @Override
    public final ListIterator listIterator()
    {
        return ((ReadOnlyList) this).items.listIterator();
    }

    @Override
    public final Object[] toArray(Object[] objArr)
    {
        // Array copies are produced by CollectionArrays from this wrapper rather than by the
        // backing list's own toArray.
        return CollectionArrays.toTypedArray(this, objArr);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int i, int i2) {
        return ((ReadOnlyList) this).items.subList(i, i2);
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this.items, ",", "[", "]", null, 56);
    }

    @Override
    public final int hashCode() {
        // hashCode and equals both defer to the backing list, so a ReadOnlyList hashes exactly
        // like its items and equals compares that list with the other object directly.
        return this.items.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return EqualityUtil.areEqual(this.items, obj);
    }

    @Override
    public final Object[] toArray()
    {
        return CollectionArrays.toArray(this);
    }
}
