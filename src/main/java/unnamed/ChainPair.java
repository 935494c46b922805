/*
 * Pairs up to two MediaQueue link chains with the hash storage inherited from ChainBase, and keeps
 * each chain's per-slot links in step with the slot arrays. The constructor sizes each chain that
 * is present to the current capacity and picks the active chain through selectChain. The shift,
 * reset and update overrides pass capacity events on to the chains that exist; shiftFirst passes
 * them only to first. During rehash, entries are reinserted in the active chain's order, and the
 * other chain is rebuilt by translating its old slot indexes.
 */
package unnamed;

public final class ChainPair extends ChainBase {
   public final MediaQueue first;
   public final MediaQueue second;
   /**
    * reverse true makes first the active chain and false makes second active; the remaining chain
    * is the one remapped in rehash.
    */
   public final boolean reverse;
   public final MediaQueue active;
   public LinkState linkState;

   public ChainPair(MediaQueue first, MediaQueue second, boolean reverse) {
      super(6);
      this.first = first;
      this.second = second;
      this.reverse = reverse;
      if (first == null) {
         if (second == null) {
            // Rejects the case where both chains are null; if the helper returns, throw null still
            // ends construction.
            Preconditions3.throwIllegalArgument("At least, one chain must be not null");
            throw null;
         }
      } else {
         first.resize(this.capacity);
      }

      if (second != null) {
         second.resize(this.capacity);
      }

      // The chosen chain must be non-null, so for example ChainPair(null, q, true) fails here even
      // though one chain was given.
      this.active = this.selectChain(this.reverse);
   }

   /**
    * Returns first for true and second for false; a null choice is passed to throwIllegalState,
    * and null is returned only if that helper returns.
    */
   public final MediaQueue selectChain(boolean order) {
      MediaQueue targetChain;
      if (order) {
         targetChain = this.first;
      } else {
         targetChain = this.second;
      }

      if (targetChain != null) {
         return targetChain;
      } else {
         Preconditions3.throwIllegalState("The chain associated with the requested order is null");
         return null;
      }
   }

   /**
    * Only the first chain is shifted; the second keeps its current links.
    */
   @Override
   public final void shiftFirst(int oldCapacity) {
      MediaQueue chain = this.first;
      if (chain != null) {
         chain.shift(oldCapacity);
      }

   }

   @Override
   public final void shiftBoth(int oldCapacity) {
      MediaQueue chain = this.first;
      if (chain != null) {
         chain.shift(oldCapacity);
      }

      chain = this.second;
      if (chain != null) {
         chain.shift(oldCapacity);
      }

   }

   @Override
   public final void resetBoth(int oldCapacity) {
      MediaQueue chain = this.first;
      if (chain != null) {
         chain.reset(oldCapacity);
      }

      chain = this.second;
      if (chain != null) {
         chain.reset(oldCapacity);
      }

   }

   @Override
   public final void updateBoth(int newCapacity) {
      MediaQueue chain = this.first;
      if (chain != null) {
         chain.update(newCapacity);
      }

      chain = this.second;
      if (chain != null) {
         chain.update(newCapacity);
      }

   }

   // Re-inserts all entries in the order of the active chain, then remaps the other chain's links
   @Override
   public final void rehash(int newCapacity) {
      // Old keys and values are captured before initializeStorage replaces the arrays, and
      // oldToNewIndex, sized by the old capacity, records where each entry lands so the other
      // chain can be remapped without hashing again.
      Object[] oldKeys = this.keys;
      Object[] oldValues = this.values;
      MediaQueue resetTarget = this.reverse ? this.second : this.first;
      int[] oldToNewIndex = new int[this.capacity];
      super.initializeStorage(newCapacity);
      long[] metadata = this.metadata;
      Object[] newKeys = this.keys;
      Object[] newValues = this.values;
      int capacity = this.capacity;
      MediaQueue active = this.active;
      // The active chain's head, next links and extras are saved before resize, so the old order
      // can still be walked after the chain is sized for the new capacity.
      int oldIndex = active.head;
      int[] oldNext = (int[]) active.nextLinks;
      Object[] oldExtras = active.extras();
      active.resize(capacity);
      if (oldIndex != -1) {
         Object key = oldKeys[oldIndex];
         // Spread the hash: the upper bits pick the slot, the lower 7 bits go into the metadata byte
         int scrambled = (key != null ? key.hashCode() : 0) * -862048943;
         int hash = scrambled ^ scrambled << 16;
         int newIndex = findFirstAvailableSlot(hash >>> 7);
         int group = newIndex >> 3;
         int shift = (newIndex & 7) << 3;
         // Writes the 7-bit hash fragment into byte newIndex & 7 of metadata word newIndex >> 3;
         // for example, newIndex 10 gives group 1 and shift 16, so bits 16 to 23 are cleared and
         // then filled with the fragment.
         long word = metadata[group] = metadata[group] & ~(255L << shift) | (long) (hash & 0x7f) << shift;
         int clonedOffset = capacity & 7;
         // The updated word is written a second time at the index built from (newIndex - 7) &
         // capacity plus capacity & 7, shifted right by 3, so this duplicate metadata word stays
         // consistent with the first.
         metadata[(newIndex - 7 & capacity) + clonedOffset >> 3] = word;
         newKeys[newIndex] = key;
         newValues[newIndex] = oldValues[oldIndex];
         oldToNewIndex[oldIndex] = newIndex;
         active.head = newIndex;
         int previousIndex = -1;
         // Walks the old active order one step ahead: each pass places the next entry first, so
         // the current slot's next link can hold that entry's new index and its previous link can
         // hold the slot placed before it.
         while (oldIndex != -1) {
            int nextOld = oldNext[oldIndex];
            int nextNew;
            if (nextOld >= 0) {
               Object nextKey = oldKeys[nextOld];
               int nextScrambled = (nextKey != null ? nextKey.hashCode() : 0) * -862048943;
               int nextHash = nextScrambled ^ nextScrambled << 16;
               nextNew = findFirstAvailableSlot(nextHash >>> 7);
               int nextGroup = nextNew >> 3;
               int nextShift = (nextNew & 7) << 3;
               metadata[(nextNew - 7 & capacity) + clonedOffset >> 3] = metadata[nextGroup] = metadata[nextGroup] & ~(255L << nextShift) | (long) (nextHash & 0x7f) << nextShift;
               newKeys[nextNew] = nextKey;
               newValues[nextNew] = oldValues[nextOld];
               oldToNewIndex[nextOld] = nextNew;
            } else {
               nextNew = -1;
            }
            ((int[]) active.nextLinks)[newIndex] = nextNew;
            ((int[]) active.previousLinks)[newIndex] = previousIndex;
            // Per-slot extras are optional; when the chain has them, each value moves with its
            // entry to the new slot.
            Object[] newExtras = active.extras();
            if (newExtras != null) {
               newExtras[newIndex] = oldExtras[oldIndex];
            }
            oldIndex = nextOld;
            previousIndex = newIndex;
            newIndex = nextNew;
         }
         // Once nextOld reaches -1, previousIndex holds the last slot placed, which becomes the
         // tail.
         active.tail = previousIndex;
      }

      // The other chain holds the same entries in its own order, so its links are rebuilt from
      // oldToNewIndex alone, without touching keys, values or metadata.
      if (resetTarget != null) {
         int targetOld = resetTarget.head;
         int[] targetNext = (int[]) resetTarget.nextLinks;
         Object[] targetExtras = resetTarget.extras();
         resetTarget.resize(newCapacity);
         if (targetOld != -1) {
            // The head is translated through the map; for example, an entry moved from old slot 5
            // to new slot 12 makes the head 12.
            int targetNew = resetTarget.head = oldToNewIndex[targetOld];
            int targetPrevious = -1;
            while (targetOld != -1) {
               int nextOld = targetNext[targetOld];
               int nextNew;
               if (nextOld >= 0) {
                  nextNew = oldToNewIndex[nextOld];
               } else {
                  nextNew = -1;
               }
               ((int[]) resetTarget.nextLinks)[targetNew] = nextNew;
               ((int[]) resetTarget.previousLinks)[targetNew] = targetPrevious;
               Object[] newExtras = resetTarget.extras();
               if (newExtras != null) {
                  newExtras[targetNew] = targetExtras[targetOld];
               }
               targetPrevious = targetNew;
               targetOld = nextOld;
               targetNew = nextNew;
            }
            resetTarget.tail = targetPrevious;
         }
      }

   }
}
