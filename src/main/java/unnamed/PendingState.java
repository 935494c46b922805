/*
 * Holds a pending status that carries only a title source; equality, hash code and the string form
 * are all derived from that single title, so two instances with equal titles are interchangeable
 * in sets and maps.
 */
package unnamed;

public final class PendingState implements PendingStateHolder {
   public final Source title;

   public PendingState(Source title) {
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PendingState)) {
         return false;
      }
      PendingState that = (PendingState) other;
      if (!EqualityUtil.areEqual(title, that.title)) {
         return false;
      }
      return true;
   }

   @Override
   public final Source getTitle() {
      return title;
   }

   @Override
   public final int hashCode() {
      return title.hashCode();
   }

   @Override
   public final String toString() {
      return "Pending(title=" + title + ")";
   }
}
