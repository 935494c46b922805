/*
 * Defines two shared Axis constants, and a helper that rebuilds a packed offset with each NaN
 * component replaced by 0.
 */
package unnamed;

public abstract class SafeOffset {
   public static final Axis AxisEnd = new Axis(3, null, (byte)1);
   public static final Axis AxisStart = new Axis(3, null, (byte)0);

   public static final long sanitizeOffset(long offset) {
      return OffsetFactory.g(Float.isNaN(OffsetComponents.c(offset)) ? 0.0F : OffsetComponents.c(offset), !Float.isNaN(OffsetComponents.d(offset)) ? OffsetComponents.d(offset) : 0.0F);
   }
}
