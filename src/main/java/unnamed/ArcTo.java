/*
 * Immutable value for an arc path segment: two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and a start point. It provides field-by-field equals, hashCode and
 * toString.
 */
package unnamed;

public final class ArcTo extends PathSegment {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartX;
   public final float arcStartY;

   public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartX = arcStartX;
      this.arcStartY = arcStartY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArcTo)) {
         return false;
      } else {
         ArcTo arc = (ArcTo)other;
         // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f count as
         // different. This matches the bit-based hashing below.
         if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartX, arc.arcStartX) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartY, arc.arcStartY) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds all seven fields with multiplier 31, in the same order equals compares
      // them. Booleans add 1231 for true and 1237 for false, and int overflow simply wraps.
      int result = Float.floatToIntBits(this.horizontalEllipseRadius) * 31;
      result = ChangedBitsKt.hashFloat(this.verticalEllipseRadius, result, 31);
      result = ((ChangedBitsKt.hashFloat(this.theta, result, 31) + (this.isMoreThanHalf ? 1231 : 1237)) * 31 + (this.isPositiveArc ? 1231 : 1237)) * 31;
      result = ChangedBitsKt.hashFloat(this.arcStartX, result, 31);
      // The last field is added without a further multiply, which ends the chain.
      return Float.floatToIntBits(this.arcStartY) + result;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order, for example "ArcTo(horizontalEllipseRadius=1.0,
      // ..., arcStartY=0.0)".
      return ChangedBitsKt.startWithFloats("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta)
            .append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartX=")
            .append(this.arcStartX).append(", arcStartY=").append(this.arcStartY).append(")").toString();
   }
}
