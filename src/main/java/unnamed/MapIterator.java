/*
 * Presents three map iterators behind one Iterator interface. Kinds 0 and 1 wrap entry iterators
 * built with eight slots that refer back to this adapter, and they support removal. Kind 2 walks a
 * read-only map's entries and rejects remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator, ReadOnlyMarker {
   public final byte kind;
   public final Iterator iterator;

   @Override
   public Object next() {
      switch(this.kind) {
      case 0:
         return (Map.Entry)((EntryIterator)this.iterator).next();
      case 1:
         return (Map.Entry)((ValueEntryIterator)this.iterator).next();
      default:
         return (ReadOnlyEntry)this.iterator.next();
      }
   }

   @Override
   public void remove() {
      switch(this.kind) {
      case 0:
         ((EntryIterator)this.iterator).remove();
         return;
      case 1:
         ((ValueEntryIterator)this.iterator).remove();
         return;
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   @Override
   public boolean hasNext() {
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 report the wrapped iterator's valid flag rather than calling a hasNext
         // method.
         return ((EntryIterator)this.iterator).valid;
      case 1:
         return ((ValueEntryIterator)this.iterator).valid;
      default:
         return this.iterator.hasNext();
      }
   }

   public MapIterator(EntryMap map) {
      this.kind = 0;
      // The wrapped iterator receives eight slots, each created with this adapter.
      IteratorSlot[] slots = new IteratorSlot[8];
      for (int i = 0; i < 8; i++) {
         slots[i] = new KeySlot(this);
      }
      this.iterator = new EntryIterator(map, slots);
   }

   public MapIterator(ValueEntryMap map) {
      this.kind = 1;
      IteratorSlot[] slots = new IteratorSlot[8];
      for (int i = 0; i < 8; i++) {
         slots[i] = new ValueSlot(this);
      }
      this.iterator = new ValueEntryIterator(map, slots);
   }

   public MapIterator(ReadOnlyMap map) {
      this.kind = 2;
      this.iterator = map.entries.iterator();
   }
}
