/*
 * Immutable set of video adjustments whose constructor precomputes a 20-entry colorMatrix from
 * saturation, the red, green and blue gains, contrast and brightness, applied in that order. Each
 * of those settings treats 100 as neutral and skips its step at that value; rotation, hue and blur
 * are stored but do not feed the matrix. copy builds an adjusted instance through the same
 * constructor.
 */
package unnamed;

public final class VideoFilter {
    public final int blur;
    public final int blue;
    public final int brightness;
    public final int contrast;
    /**
     * Derived in the constructor from the int settings and left out of equals, hashCode and
     * toString.
     */
    public final float[] colorMatrix;
    public final int green;
    public final int hue;
    public final int red;
    public final int rotation;
    public final int saturation;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VideoFilter)) {
            return false;
        }
        VideoFilter videoFilter = (VideoFilter) object;
        if (this.rotation != videoFilter.rotation) {
            return false;
        }
        if (this.brightness != videoFilter.brightness) {
            return false;
        }
        if (this.contrast != videoFilter.contrast) {
            return false;
        }
        if (this.saturation != videoFilter.saturation) {
            return false;
        }
        if (this.hue != videoFilter.hue) {
            return false;
        }
        if (this.red != videoFilter.red) {
            return false;
        }
        if (this.green != videoFilter.green) {
            return false;
        }
        if (this.blue != videoFilter.blue) {
            return false;
        }
        return this.blur == videoFilter.blur;
    }

    @Override
    public int hashCode() {
        return (((((((this.rotation * 31 + this.brightness) * 31 + this.contrast) * 31 + this.saturation) * 31
                + this.hue) * 31 + this.red) * 31 + this.green) * 31 + this.blue) * 31 + this.blur;
    }

    @Override
    public String toString() {
        String string = "VideoFilter(rotation=";
        String string2 = ", brightness=";
        StringBuilder builder = CommonUtils.buildStringBuilder(this.rotation, this.brightness, string, string2, ", contrast=");
        ChangedBitsKt.appendNamedInts(builder, this.contrast, ", saturation=", this.saturation, ", hue=");
        ChangedBitsKt.appendNamedInts(builder, this.hue, ", red=", this.red, ", green=");
        ChangedBitsKt.appendNamedInts(builder, this.green, ", blue=", this.blue, ", blur=");
        return IntHash.finish(builder, this.blur, ")");
    }

    public VideoFilter(int rotation, int brightness, int contrast, int saturation, int hue, int red, int green, int blue, int blur) {
        this.rotation = rotation;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.hue = hue;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.blur = blur;
        // Starts from the array yp7.S() returns; each step below edits or combines into this same
        // array, which becomes colorMatrix.
        float[] matrix = yp7.S();
        if (saturation != 100) {
            // Rows are five floats wide: indices 0, 6, 12 and 18 form the diagonal and 4, 9, 14
            // and 19 the last column, all reset here before blending.
            float f = saturation / 100.0f;
            matrix[0] = 1.0f;
            matrix[1] = 0.0f;
            matrix[2] = 0.0f;
            matrix[3] = 0.0f;
            matrix[4] = 0.0f;
            matrix[5] = 0.0f;
            matrix[6] = 1.0f;
            matrix[7] = 0.0f;
            matrix[8] = 0.0f;
            matrix[9] = 0.0f;
            matrix[10] = 0.0f;
            matrix[11] = 0.0f;
            matrix[12] = 1.0f;
            matrix[13] = 0.0f;
            matrix[14] = 0.0f;
            matrix[15] = 0.0f;
            matrix[16] = 0.0f;
            matrix[17] = 0.0f;
            matrix[18] = 1.0f;
            matrix[19] = 0.0f;
            // luminance weights blended with the identity by the saturation factor
            float f2 = 1.0f - f;
            float f3 = 0.213f * f2;
            float f4 = 0.715f * f2;
            float f5 = f2 * 0.072f;
            // For example saturation 0 gives f = 0, so the three color rows all become 0.213,
            // 0.715, 0.072; saturation 200 gives f = 2 and a first row of 1.787, -0.715, -0.072.
            matrix[0] = f3 + f;
            matrix[1] = f4;
            matrix[2] = f5;
            matrix[5] = f3;
            matrix[6] = f4 + f;
            matrix[7] = f5;
            matrix[10] = f3;
            matrix[11] = f4;
            matrix[12] = f5 + f;
        }
        if (red != 100 || green != 100 || blue != 100) {
            // Gains are passed as fractions, e.g. red 150 becomes 1.5; a single non-neutral
            // channel still sends all three.
            yp7.p0(matrix, red / 100.0f, green / 100.0f, blue / 100.0f);
        }
        if (contrast != 100) {
            float f = contrast / 100.0f;
            // Contrast builds a separate matrix with the same factor on all three channels and
            // combines it into matrix with yp7.q0.
            float[] contrastMatrix = yp7.S();
            yp7.p0(contrastMatrix, f, f, f);
            yp7.q0(matrix, contrastMatrix);
        }
        if (brightness != 100) {
            float f = brightness / 100.0f;
            // Brightness uses a fresh zeroed array with the factor on the first three diagonal
            // entries, 1 at index 18 and every other entry zero; e.g. brightness 50 puts 0.5 at
            // indices 0, 6 and 12.
            float[] brightnessMatrix = new float[20];
            brightnessMatrix[0] = f;
            brightnessMatrix[6] = f;
            brightnessMatrix[12] = f;
            brightnessMatrix[18] = 1.0f;
            yp7.q0(matrix, brightnessMatrix);
        }
        this.colorMatrix = matrix;
    }

    // A set bit in mask keeps the value of the given filter instead of the argument
    public static VideoFilter copy(VideoFilter videoFilter, int brightness, int contrast, int saturation, int hue, int red, int green, int blue, int blur, int mask) {
        // rotation has no parameter and is always taken from the source; e.g. mask 0x0C keeps the
        // source contrast and saturation and takes the other six values from the arguments.
        int rotation = videoFilter.rotation;
        int newBrightness = (mask & 2) != 0 ? videoFilter.brightness : brightness;
        int newContrast = (mask & 4) != 0 ? videoFilter.contrast : contrast;
        int newSaturation = (mask & 8) != 0 ? videoFilter.saturation : saturation;
        int newHue = (mask & 0x10) != 0 ? videoFilter.hue : hue;
        int newRed = (mask & 0x20) != 0 ? videoFilter.red : red;
        int newGreen = (mask & 0x40) != 0 ? videoFilter.green : green;
        int newBlue = (mask & 0x80) != 0 ? videoFilter.blue : blue;
        int newBlur = (mask & 0x100) != 0 ? videoFilter.blur : blur;
        return new VideoFilter(rotation, newBrightness, newContrast, newSaturation, newHue, newRed, newGreen, newBlue, newBlur);
    }

    public VideoFilter() {
        // Neutral defaults: every 100-based setting is 100 and rotation, hue and blur are 0, so
        // the constructor skips all four matrix steps.
        this(0, 100, 100, 100, 0, 100, 100, 100, 0);
    }
}
