/*
 * Base for iterators whose subclasses produce elements lazily in computeNext, which stores
 * nextValue and sets state to 1, or sets state to 2 when there are no more elements. hasNext and
 * next share the state byte, so an element computed in hasNext is returned by the following next
 * without being computed again. Removal is always refused.
 */
package unnamed;

import java.util.Iterator;

public abstract class ComputingIterator implements Iterator, ReadOnlyMarker {
   public Object nextValue;
   // 0 = not computed, 1 = value ready, 2 = done, 3 = computing or failed
   public byte state;

   @Override
   public final boolean hasNext() {
      byte state = this.state;
      if (state != 0) {
         if (state != 1) {
            if (state == 2) {
               return false;
            }

            Preconditions3.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
            return false;
         }

         return true;
      }

      // State is set to computing before the call; if computeNext leaves it at 3, hasNext returns
      // false, and a later call reports the failed state.
      this.state = 3;
      this.computeNext();
      return this.state == 1;
   }

   @Override
   public final Object next() {
      byte state = this.state;
      if (state == 1) {
         // Resetting to 0 makes the next call compute a fresh element.
         this.state = 0;
         return this.nextValue;
      }

      if (state != 2) {
         this.state = 3;
         this.computeNext();
         if (this.state == 1) {
            this.state = 0;
            return this.nextValue;
         }
      }

      MultiDispatcher.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public abstract void computeNext();
}
