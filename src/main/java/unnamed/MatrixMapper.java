/*
 * Segmented source exposing an Android Matrix, point mapping, count and index ranges.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixMapper extends Segmented {
    Matrix getMatrix();

    float[] mapPoints(long j);

    int getCount();

    SegmentRange getRange(int start, int end);
}
