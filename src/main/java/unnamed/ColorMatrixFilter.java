/*
 * Wraps a platform ColorFilter and reads its color matrix lazily. equals and hashCode then compare
 * matrix values rather than filter identity. The matrix is read from the native filter on first
 * request and cached in colorMatrix.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilterHolder {
    public float[] colorMatrix;

    /**
     * The matrix is read only from a ColorMatrixColorFilter on API 26 or newer. In every other
     * case Preconditions3.report is called, and if that call returns, null is returned without
     * caching.
     */
    public final float[] getColorMatrix() {
        if (this.colorMatrix == null) {
            ColorFilter colorfilter = this.nativeFilter;
            if (colorfilter instanceof ColorMatrixColorFilter) {
                int i = Build.VERSION.SDK_INT;
                if (26 <= i) {
                    this.colorMatrix = sv.t((ColorMatrixColorFilter) colorfilter);
                    return this.colorMatrix;
                }
            }
            Preconditions3.report("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            return null;
        }
        return this.colorMatrix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorMatrixFilter)) {
            return false;
        }
        // Both sides go through getColorMatrix, so a filter whose matrix has not been read yet is
        // still compared by value. Two null matrices compare equal under Arrays.equals.
        return !Arrays.equals(getColorMatrix(), ((ColorMatrixFilter) obj).getColorMatrix()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The getColorMatrix call fills the cache before this.colorMatrix is hashed, which keeps
        // hashCode consistent with equals.
        if (getColorMatrix() != null) {
            return Arrays.hashCode(this.colorMatrix);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorMatrixColorFilter(colorMatrix=");
        // Reads the cached field directly, so the text shows null until getColorMatrix has run
        // once.
        Object obj = this.colorMatrix;
        sb.append(obj == null ? "null" : "ColorMatrix(values=" + Arrays.toString(this.colorMatrix) + ")");
        sb.append(")");
        return sb.toString();
    }

    public ColorMatrixFilter(ColorFilter filter) {
        super(filter);
    }
}
