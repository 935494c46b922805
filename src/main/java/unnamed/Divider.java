/*
 * Stateless divider entry in a list, shared through INSTANCE. Every Divider equals every other and
 * hashes to one fixed constant, so the identity of the instance never matters.
 */
package unnamed;

public final class Divider implements ListEntry {
   public static final Divider INSTANCE = new Divider();

   @Override
   public dp7 getStyle() {
      return DefaultDividerStyle.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof Divider;
      }
   }

   @Override
   public int hashCode() {
      return -1890377385;
   }

   @Override
   public String toString() {
      return "Divider";
   }
}
