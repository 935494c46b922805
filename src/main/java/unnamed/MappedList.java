/*
 * Gives a view of a source list in which get, remove and iteration apply the mapper to each
 * element on every access, with no cached results. size, isEmpty and removeRange go straight to
 * the source without mapping. Structural changes made through this view write through to the
 * source, and changes to the source show up here.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
   public final List source;
   public final rr2 mapper;

   public MappedList(List source, rr2 function) {
      Objects.requireNonNull(source);
      this.source = source;
      this.mapper = function;
   }

   public Object get(int index) {
      return this.mapper.apply(this.source.get(index));
   }

   public boolean isEmpty() {
      return this.source.isEmpty();
   }

   public Iterator iterator() {
      return this.listIterator(0);
   }

   public ListIterator listIterator(int index) {
      // Iteration wraps the source's own list iterator at the same starting index, so iteration
      // positions match source positions.
      return new MappingListIterator(this, this.source.listIterator(index), (byte) 0);
   }

   /**
    * Removes the element from the source and returns its mapped form, not the raw stored value.
    */
   public Object remove(int index) {
      return this.mapper.apply(this.source.remove(index));
   }

   /**
    * Clearing the source's subList deletes that index range from the source itself.
    */
   public void removeRange(int fromIndex, int toIndex) {
      this.source.subList(fromIndex, toIndex).clear();
   }

   public int size() {
      return this.source.size();
   }
}
