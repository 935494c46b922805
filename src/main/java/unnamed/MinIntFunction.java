/*
 * Function reference to a two-argument int minimum. invoke unboxes both Numbers with intValue and
 * returns the smaller one, so (7, 3) gives 3 and a Long or Double argument is truncated first.
 */
package unnamed;

public final class MinIntFunction extends FunctionReference implements Function2 {
   public static final MinIntFunction MIN_INT = new MinIntFunction(2, SelectionUtils.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
