/*
 * Wraps a ResultValue as a successful ResultState whose equality, hash and string form all come
 * from that value alone.
 */
package unnamed;

public final class SuccessResult implements ResultState {
   public final ResultValue current;

   public SuccessResult(ResultValue current) {
      this.current = current;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof SuccessResult) {
            SuccessResult result = (SuccessResult)other;
            // current must not be null, because equals and hashCode call methods on it.
            if (this.current.equals(result.current)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.current.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(current=" + this.current + ")";
   }
}
