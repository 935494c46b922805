/*
 * Adapts a platform WindowInsetsAnimation to the WindowInsetsAnimationBase type. Each overridden
 * getter and setFraction forward to the wrapped animation, and the static helpers convert
 * animation bounds to Insets2 and install callbacks on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends WindowInsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public static Insets2 getLowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return Insets2.of(bounds.getLowerBound());
    }

    public static Insets2 getUpperInsets(WindowInsetsAnimation.Bounds bounds) {
        return Insets2.of(bounds.getUpperBound());
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }

    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback insetsAnimationCb2) {
        // A null callback clears the view's callback; any other callback is wrapped in
        // InsetsAnimationCallbackWrapper before it is registered.
        view.setWindowInsetsAnimationCallback(insetsAnimationCb2 != null ? new InsetsAnimationCallbackWrapper(insetsAnimationCb2) : null);
    }

    public InsetsAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        // The base receives 0, null and 0L, and the overridden members read the wrapped animation
        // instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }
}
