/*
 * Computes one DEFAULT set of viewing parameters at class load from zl3's white point, matrix and
 * o0() value, and stores them in a plain holder with ten fields.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float surroundFactor;
    public final float discountingFactor;
    public final float[] rgbD;
    public final float flRoot;
    public final float nScalar;
    public final float zExponent;

    static {
        float[] whitePoint = zl3.n;
        float luminance = (float) (zl3.o0() * 63.66197723675813 / 100.0);
        float[][] matrix = zl3.l;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float rPart0 = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float rPart1 = row0[1] * whiteY + rPart0;
        float whiteZ = whitePoint[2];
        // Each of rW, gW and bW is one row of matrix l dotted with the white point.
        float rW = row0[2] * whiteZ + rPart1;
        float[] row1 = matrix[1];
        float gPart0 = row1[0] * whiteX;
        float gPart1 = row1[1] * whiteY + gPart0;
        float gW = row1[2] * whiteZ + gPart1;
        float[] row2 = matrix[2];
        float bPart0 = whiteX * row2[0];
        float bPart1 = whiteY * row2[1] + bPart0;
        float bW = whiteZ * row2[2] + bPart1;
        float degree = (1.0f - (float) Math.exp((-luminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        // degree ends in [0, 1]; for luminance 0, exp(-42/92) is about 0.634, which gives degree
        // about 1 - 0.176 = 0.824.
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Blends 100/W toward 1 by degree: degree 0 gives factor 1 and degree 1 gives 100/W, for
        // example 1.25 for an rW of 80.
        float rD = 100.0f / rW * degree + 1.0f - degree;
        float gD = 100.0f / gW * degree + 1.0f - degree;
        float bD = 100.0f / bW * degree + 1.0f - degree;
        float[] rgbFactors = {rD, gD, bD};
        // k = 1/(5L + 1) is 1 at L = 0, which makes k4 = 1 and k4F = 0, so fl equals L, that is 0.
        float k = 1.0f / (5.0f * luminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(luminance * 5.0d) + k4 * luminance;
        float n = zl3.o0() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48f;
        float nbbValue = 0.725f / (float) Math.pow(nValue, 0.2d);
        float[] rgbAFactors = {(float) Math.pow(rgbFactors[0] * fl * rW / 100.0d, 0.42d),
                (float) Math.pow(rgbFactors[1] * fl * gW / 100.0d, 0.42d), (float) Math.pow(rgbFactors[2] * fl * bW / 100.0d, 0.42d)};
        float rA = rgbAFactors[0];
        float gA = rgbAFactors[1];
        float bA = rgbAFactors[2];
        // Each adapted channel becomes 400x/(x + 27.13), so x = 27.13 maps to 200; aw then weights
        // the channels 2, 1 and 0.05 and scales the sum by nbbValue.
        float[] rgbA = {rA * 400.0f / (rA + 27.13f), gA * 400.0f / (gA + 27.13f), 400.0f * bA / (bA + 27.13f)};
        float awPart = rgbA[0] * 2.0f + rgbA[1];
        float aw = (rgbA[2] * 0.05f + awPart) * nbbValue;
        // The constructor slots receive, in order, n, aw, nbbValue twice, 0.69, 1.0, the D
        // factors, fl, fl to the power 0.25, and z.
        DEFAULT = new ViewingConditions(n, aw, nbbValue, nbbValue, 0.69f, 1.0f, rgbFactors, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surroundFactor, float discountingFactor, float[] rgbD, float flRoot, float nScalar, float zExponent) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.discountingFactor = discountingFactor;
        this.rgbD = rgbD;
        this.flRoot = flRoot;
        this.nScalar = nScalar;
        this.zExponent = zExponent;
    }
}
