/*
 * One-argument lambda that casts its receiver to LayoutMeasurer, measures it with block and two
 * integer arguments of 0, and returns Unit; every kind value takes this same path.
 */
package unnamed;

public final class ReceiverLambda extends LambdaBase implements Action {

   public final byte kind;
   public final LayoutNode2 block;

   public ReceiverLambda(final LayoutNode2 lambda, final byte kind)
   {
      super(1);
      this.kind = kind;
      this.block = lambda;

   }

   @Override
   public final Object apply(final Object receiver)
   {
      switch (this.kind) {
         case 0:
         case 1:
         case 2:
         default:
            LayoutMeasurer.measureNode((LayoutMeasurer)receiver, this.block, 0, 0);
            Unit unit = Unit.INSTANCE;
            return unit;
      }
   }
}
