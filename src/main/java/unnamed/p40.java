/*
 * Stores a and b; its method a builds an r40 from result.a, the options and both stored values.
 */
package unnamed;

public final class p40 implements oc1 {
   public final x27 a;
   public final ua2 b;

   public p40(x27 lock, ua2 strategy) {
      this.a = lock;
      this.b = strategy;
   }

   @Override
   public final pc1 a(uj7 result, hf5 options) {
      return new r40(result.a, options, a, b);
   }
}
