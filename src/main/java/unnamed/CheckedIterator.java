/*
 * Iterates a delegate one element ahead for an owning set, reading a version from the owner's root
 * on each next and remove so that changes made elsewhere are reported instead of walked over.
 * Removal goes through the owner and then re-reads the version, so the iterator's own removals do
 * not trip the check.
 */
package unnamed;

import java.util.Iterator;

public final class CheckedIterator implements Iterator, ReadOnlyMarker {
   public final Iterator delegate;
   public int expectedModCount;
   public Object lastReturned;
   public final OwnerSet owner;
   public Object nextElement;

   public CheckedIterator(OwnerSet owner, Iterator delegate) {
      this.owner = owner;
      this.delegate = delegate;
      this.expectedModCount = ((VersionedRecord) NodeUtil.current(owner.root)).version;
      // nextElement is still null here, so lastReturned starts null and calling remove before next
      // reports an illegal state.
      this.lastReturned = this.nextElement;
      Object first;
      if (delegate.hasNext()) {
         first = delegate.next();
      } else {
         first = null;
      }

      this.nextElement = first;
   }

   @Override
   public boolean hasNext() {
      boolean hasNext;
      // A null element marks the end, so a null yielded by the delegate ends iteration at that
      // point.
      if (this.nextElement != null) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public Object next() {
      OwnerSet owner = this.owner;
      Object following = null;
      if (((VersionedRecord) NodeUtil.current(owner.root)).version != this.expectedModCount) {
         ModificationChecks.concurrentModification();
         return null;
      } else {
         this.lastReturned = this.nextElement;
         Iterator delegate = this.delegate;
         if (delegate.hasNext()) {
            following = delegate.next();
         }

         this.nextElement = following;
         Object current = this.lastReturned;
         if (current != null) {
            return current;
         } else {
            ErrorReporter2.illegalState();
            return null;
         }
      }
   }

   @Override
   public void remove() {
      OwnerSet owner = this.owner;
      if (((VersionedRecord) NodeUtil.current(owner.root)).version != this.expectedModCount) {
         ModificationChecks.concurrentModification();
      } else {
         Object current = this.lastReturned;
         if (current != null) {
            owner.remove(current);
            this.lastReturned = null;
            // Re-reading the version after the owner's removal keeps the next call from reporting
            // a concurrent modification.
            this.expectedModCount = ((VersionedRecord) NodeUtil.current(owner.root)).version;
         } else {
            ErrorReporter2.illegalState();
         }
      }
   }
}
