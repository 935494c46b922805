/*
 * Holds an immutable integer range with value equality; construction rejects a negative start or
 * an end below start.
 */
package unnamed;

public final class Interval2 {
   public final int start;
   public final int end;

   /**
    * The fields are set before the checks. ArgChecks.throwIllegalArgument is called when start is
    * below 0 and when end is below start, so (3, 3) passes and (3, 2) does not.
    */
   public Interval2(int start, int end) {
      this.start = start;
      this.end = end;
      int endValid = 0;
      int startValid;
      if (start >= 0) {
         startValid = 1;
      } else {
         startValid = 0;
      }

      if (startValid == 0) {
         ArgChecks.throwIllegalArgument("negative start index");
      }

      if (end >= start) {
         endValid = 1;
      }

      if (endValid == 0) {
         ArgChecks.throwIllegalArgument("end index greater than start");
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interval2)) {
         return false;
      } else {
         Interval2 interval = (Interval2)other;
         if (this.start != interval.start) {
            return false;
         } else {
            return this.end == interval.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: (2, 5) hashes to 2*31+5 = 67.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      return "Interval(start=" + this.start + ", end=" + this.end + ")";
   }
}
