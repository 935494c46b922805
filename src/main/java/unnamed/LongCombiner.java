/*
 * Defines a contract for merging two long values into one, with a shared standard default.
 */
package unnamed;

public interface LongCombiner {
   LongCombinerDefaults DEFAULT = LongCombinerDefaults.STANDARD;

   long combine(long a, long b);
}
