/*
 * Converts a packed color from one color space to another by way of XYZ. The four-argument
 * constructor stores the spaces as given. The three-argument one swaps in ComposeUiHelpers.adapt
 * for any space whose model matches the checked constant, and for intent 3 it precomputes a
 * per-axis white point scale. transform unpacks red, green, blue and alpha, converts the color to
 * XYZ through middle, applies the scale if there is one, and hands the result and alpha to
 * destination.fromXyz together with source.
 */
package unnamed;

public class ColorTransform {
   public final ColorSpace2 destination;
   public final ColorSpace2 source;
   public final ColorSpace2 middle;
   public final float[] whitePointScale;

   public ColorTransform(ColorSpace2 inputSpace, ColorSpace2 outputSpace, int intent) {
      // The arguments go to this(source, middle, destination, scale): outputSpace becomes source,
      // the possibly adapted inputSpace becomes middle, and the possibly adapted outputSpace
      // becomes destination.
      this(outputSpace, ItemCardComposable.modelEquals(inputSpace.model, 12884901888L) ? ComposeUiHelpers.adapt(inputSpace) : inputSpace, ItemCardComposable.modelEquals(outputSpace.model, 12884901888L) ? ComposeUiHelpers.adapt(outputSpace) : outputSpace, createWhitePointScale(inputSpace, outputSpace, intent));
   }

   public ColorTransform(ColorSpace2 source, ColorSpace2 middle, ColorSpace2 destination, float[] whitePointScale) {
      this.source = source;
      this.middle = middle;
      this.destination = destination;
      this.whitePointScale = whitePointScale;
   }

   /**
    * Returns null for any intent but 3, and when both models match or neither does. Otherwise the
    * matching space is cast to RgbColorSpace, so it must be one.
    */
   private static float[] createWhitePointScale(ColorSpace2 inputSpace, ColorSpace2 outputSpace, int intent) {
      float[] defaultWhitePoint = ComposeUiHelpers.DEFAULT_WHITE_POINT;
      float[] scale = null;
      compute: {
         // only one side of the matching model gets a white point scale
         if (intent == 3) {
            boolean inputMatches = ItemCardComposable.modelEquals(inputSpace.model, 12884901888L);
            boolean outputMatches = ItemCardComposable.modelEquals(outputSpace.model, 12884901888L);
            ColorSpace2 space = inputSpace;
            if (inputMatches) {
               if (outputMatches) {
                  break compute;
               }
            } else {
               if (!outputMatches) {
                  break compute;
               }

               space = outputSpace;
            }

            WhitePointXyz whitePoint = ((RgbColorSpace)space).whitePoint;
            float[] inputXyz;
            if (inputMatches) {
               inputXyz = whitePoint.toXyz();
            } else {
               inputXyz = defaultWhitePoint;
            }

            float[] outputXyz = defaultWhitePoint;
            if (outputMatches) {
               outputXyz = whitePoint.toXyz();
            }

            // Each axis divides the input side's white by the output side's. With only the input
            // matching, scale = whitePoint / DEFAULT_WHITE_POINT; with only the output matching,
            // it is the inverse.
            scale = new float[]{inputXyz[0] / outputXyz[0], inputXyz[1] / outputXyz[1], inputXyz[2] / outputXyz[2]};
         }
      }

      return scale;
   }

   public long transform(long color) {
      float red = ColorAlphaOps.red(color);
      float green = ColorAlphaOps.green(color);
      float blue = ColorAlphaOps.blue(color);
      float alpha = ColorAlphaOps.alpha(color);
      ColorSpace2 middle = this.middle;
      long xy = middle.toXyz(red, green, blue);
      // toXyz packs two floats into one long, x in the high 32 bits and y in the low 32 bits; z
      // comes from a separate call.
      float x = Float.intBitsToFloat((int)(xy >> 32));
      float y = Float.intBitsToFloat((int)(xy & 4294967295L));
      float z = middle.toXyzZ(red, green, blue);
      float[] scale = this.whitePointScale;
      if (scale != null) {
         x *= scale[0];
         y *= scale[1];
         z *= scale[2];
      }

      return this.destination.fromXyz(x, y, z, alpha, this.source);
   }
}
