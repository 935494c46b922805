/*
 * Mutable pair of a string id and an ItemState, with equality and hashing by value.
 */
package unnamed;

public final class IdAndState {
   public String id;
   public ItemState state;

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         if(!EqualsKt.i(this.id, that.id)) {
            return false;
         } else {
            // The state is compared by reference, which is exact for enum-like constants.
            return this.state == that.state;
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced here, so hashing throws NullPointerException unless id and
      // state are set.
      return this.state.hashCode() + this.id.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
   }
}
