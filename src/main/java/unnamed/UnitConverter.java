/*
 * Conversions between dp, px and sp values based on the density and fontScale it reports, with
 * results in float, rounded int or long form.
 */
package unnamed;

public interface UnitConverter {

   float getDensity();

   float getFontScale();

   float toDp(final float value);

   long dpToUnit(final float value);

   int roundToPx(final float value);

   float dpToPx(final float value);

   long toPx(final float value);

   float unitToDp(final long value);

   float spToDp(final long value);

   float intToDp(final int value);

   long toPxFromSp(final long value);

   long roundSpToPx(final long value);
}
