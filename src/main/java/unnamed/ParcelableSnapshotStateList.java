/*
 * A mutable java.util.List whose contents live in a chain of sm7 records, each holding an
 * immutable d2 list in field c and a modification count in field d, reached through the snapshot
 * returned by bh7. Reads take the list from hj6.C(this) and delegate to it. Most writes follow one
 * optimistic loop: copy the current list and count under the hj6.y lock, build a new d2 from that
 * copy, stop if nothing changed, then under bh7.c give hj6.o the new list and the expected count,
 * and retry while it returns false. writeToParcel writes the current list to a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ParcelableSnapshotStateList implements Parcelable, vm7, List, RandomAccess, ds3 {
    /**
     * The static creator that Android's Parcelable mechanism looks up by name to rebuild instances
     * of this type.
     */
    public static final Parcelable.Creator<ParcelableSnapshotStateList> CREATOR = new nh7((byte) 0);
    /**
     * Head of the record chain. g() pushes new records in front of it, and every read and write
     * starts here.
     */
    public sm7 firstStateRecord;

    public ParcelableSnapshotStateList(d2 list) {
        qg7 snapshot = bh7.h();
        // The first record takes the id the current snapshot reports through g().
        sm7 record = new sm7(snapshot.g(), list);
        // When the current snapshot is not a jw2, a second record with id 1 and the same list is
        // chained behind the first.
        if (!(snapshot instanceof jw2)) {
            record.b = new sm7(1L, list);
        }
        this.firstStateRecord = record;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        boolean updated;
        do {
            int modification;
            d2 list;
            // Reads the list and its modification count together under hj6.y, so the pair is
            // consistent; the commit below is checked against this count.
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            d2 newList = list.d(i, obj);
            // An equal result means the insert changed nothing, so the method returns without
            // taking the write lock or notifying bh7.
            if (newList.equals(list)) {
                return;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                // hj6.o receives the count read at the start of this attempt. A false result makes
                // the loop reread the record and rebuild the change from the newer list, so the
                // insert is applied to the latest contents and not to a stale copy.
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, true);
            }
            // Runs once per attempt after the write lock is released, with the same snapshot the
            // write used.
            bh7.m(snapshot, this);
        } while (!updated);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        boolean updated;
        do {
            int modification;
            d2 list;
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            d2 newList = list.g(obj);
            if (newList.equals(list)) {
                return false;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, true);
            }
            bh7.m(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        // Index-based bulk insert and retainAll do not use the inline loop; they pass hj6.N an r11
        // or c2 operation built from their arguments.
        return hj6.N(this, new r11(i, collection, (byte) 8));
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        boolean updated;
        do {
            int modification;
            d2 list;
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            // A collection that adds nothing leaves the list equal under zl3.i, so the method
            // returns false without writing.
            d2 newList = list.h(collection);
            if (zl3.i(newList, list)) {
                return false;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, true);
            }
            bh7.m(snapshot, this);
        } while (!updated);
        return true;
    }

    /**
     * Exposes the head record to the snapshot machinery through vm7.
     */
    @Override // unnamed.vm7
    public final xm7 c() {
        return this.firstStateRecord;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        sm7 record = this.firstStateRecord;
        record.getClass();
        qg7 snapshot;
        // clear has no retry loop. It takes the writable record under bh7.c and, under hj6.y, sets
        // its list to hg7.u (the no-argument constructor's starting value) and raises both
        // counters d and e. It does this even when the list already holds that value.
        synchronized (bh7.c) {
            snapshot = bh7.h();
            sm7 writable = (sm7) bh7.x(record, this, snapshot);
            synchronized (hj6.y) {
                writable.c = hg7.u;
                writable.d++;
                writable.e++;
            }
        }
        bh7.m(snapshot, this);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return hj6.C(this).c.contains(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return hj6.C(this).c.containsAll(collection);
    }

    @Override // unnamed.vm7
    public final xm7 d(xm7 previous, xm7 current, xm7 applied) {
        return null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.vm7
    public final void g(xm7 value) {
        // Links the incoming record to the current head before making it the head, so the older
        // records stay reachable behind it.
        value.b = this.firstStateRecord;
        this.firstStateRecord = (sm7) value;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Indexes into the list from hj6.C(this), so bounds checks and exceptions are those of
        // that d2.
        return hj6.C(this).c.get(i);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        boolean updated;
        do {
            int modification;
            d2 list;
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            // Removes through a mutable builder from i(). Clearing its subList view deletes from
            // fromIndex inclusive to toIndex exclusive; for example (1, 3) on [a, b, c, d] leaves
            // [a, d]. g() then produces the new immutable list.
            fm5 builder = list.i();
            builder.subList(fromIndex, toIndex).clear();
            d2 newList = builder.g();
            // An empty range such as (2, 2) leaves the list equal, so nothing is committed.
            if (zl3.i(newList, list)) {
                return;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, true);
            }
            bh7.m(snapshot, this);
        } while (!updated);
    }

    @Override // java.util.List, java.util.Collection
    public final int indexOf(Object obj) {
        return hj6.C(this).c.indexOf(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return hj6.C(this).c.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator();
    }

    @Override // java.util.List, java.util.Collection
    public final int lastIndexOf(Object obj) {
        return hj6.C(this).c.lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new qz2(this, 0);
    }

    @Override // java.util.List
    public final boolean remove(Object obj) {
        boolean updated;
        do {
            int modification;
            d2 list;
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            // Only the first occurrence is removed. When obj is absent, newList is the same list,
            // and the method returns false without any write.
            int indexOf = list.indexOf(obj);
            d2 newList;
            if (indexOf != -1) {
                newList = list.k(indexOf);
            } else {
                newList = list;
            }
            if (newList.equals(list)) {
                return false;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, true);
            }
            bh7.m(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override // java.util.List
    public final boolean removeAll(Collection collection) {
        boolean updated;
        do {
            int modification;
            d2 list;
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            // The list passed through j with a c2 wrapper of the collection is compared with
            // zl3.i; an equal result means nothing was removed, and the method returns false.
            d2 newList = list.j(new c2(collection, (byte) 0));
            if (zl3.i(newList, list)) {
                return false;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, true);
            }
            bh7.m(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        return hj6.N(this, new c2(collection, (byte) 2));
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        // The returned value is read once here, before the loop, and not from the list that the
        // committed attempt is based on.
        Object previous = get(i);
        boolean updated;
        do {
            int modification;
            d2 list;
            synchronized (hj6.y) {
                sm7 record = this.firstStateRecord;
                record.getClass();
                sm7 readable = (sm7) bh7.f(record);
                modification = readable.d;
                list = readable.c;
            }
            list.getClass();
            d2 newList = list.l(i, obj);
            // Setting an element to an equal value leaves the list equal, so the old value is
            // returned with no write.
            if (newList.equals(list)) {
                return previous;
            }
            sm7 record = this.firstStateRecord;
            record.getClass();
            qg7 snapshot;
            synchronized (bh7.c) {
                snapshot = bh7.h();
                // Unlike the other element writes, this passes false as the last argument to
                // hj6.o.
                updated = hj6.o((sm7) bh7.x(record, this, snapshot), modification, newList, false);
            }
            bh7.m(snapshot, this);
        } while (!updated);
        return previous;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        // The count comes from the d2 list's c() method.
        return hj6.C(this).c.c();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // Requires 0 <= i <= i2 <= size(); otherwise oz5.a is called with this message before the
        // view is built.
        if (!(i >= 0 && i <= i2 && i2 <= size())) {
            oz5.a("fromIndex or toIndex are out of bounds");
        }
        // The qq7 view covers index i inclusive to i2 exclusive of this list.
        return new qq7(this, i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return ll4.R(this);
    }

    public final String toString() {
        sm7 record = this.firstStateRecord;
        record.getClass();
        // Reads the head record directly through bh7.f, not through hj6.C.
        d2 list = ((sm7) bh7.f(record)).c;
        // This class declares no hashCode, so the suffix comes from the inherited Object.hashCode.
        int hashCode = hashCode();
        return "SnapshotStateList(value=" + list + ")@" + hashCode;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        d2 list = hj6.C(this).c;
        // Writes the element count first and then each element through writeValue, so elements
        // must be types Parcel.writeValue accepts; an empty list writes only 0.
        int size = list.c();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            parcel.writeValue(list.get(i2));
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return ll4.S(this, objArr);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new qz2(this, i);
    }

    public ParcelableSnapshotStateList() {
        // Starts from hg7.u, the same value clear() installs.
        this(hg7.u);
    }
}
