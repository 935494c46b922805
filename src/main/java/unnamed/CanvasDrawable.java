/*
 * Contract for a sized, possibly animated image drawn onto an Android Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
    int getWidth();

    int getHeight();

    void draw(Canvas canvas);

    long getFrameTime();

    boolean isAnimating();
}
