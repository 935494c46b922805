/*
 * Keeps a target's drawable and its animation in step with the host lifecycle. A new image from
 * onStart(CanvasDrawable), onSuccess or onError goes through updateImage, which converts it with
 * the view's resources, stops any animation on the old drawable and installs the new one.
 * Lifecycle onStart and onStop set isStarted and call updateAnimation, so an animatable drawable
 * runs only while the host is started. Subclasses supply the drawable storage and the view.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class AnimatableImageTarget implements LifecycleListener {
    /**
     * Defaults to false, so a drawable installed before the first lifecycle onStart stays stopped.
     */
    private boolean isStarted;

    public AnimatableImageTarget() {
    }

    /**
     * Does nothing when the drawable is null or not Animatable.
     */
    public final void updateAnimation() {
        Animatable animatable;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void updateImage(CanvasDrawable canvasDrawable) {
        Animatable animatable = null;
        // A null input clears the target, and getView() is then never called.
        Drawable t = canvasDrawable != null ? MediaUiHelpers.toDrawable(canvasDrawable, getView().getResources()) : null;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        }
        // Stops the outgoing drawable first so its animation doesn't keep running after it is
        // replaced.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(t);
        updateAnimation();
    }

    public void onError(CanvasDrawable canvasDrawable) {
        updateImage(canvasDrawable);
    }

    @Override
    public void onStart(LifecycleHost lifecycleOwner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(LifecycleHost lifecycleOwner) {
        this.isStarted = false;
        updateAnimation();
    }

    public void onSuccess(CanvasDrawable canvasDrawable) {
        updateImage(canvasDrawable);
    }

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    public abstract View getView();

    public void onStart(CanvasDrawable canvasDrawable) {
        updateImage(canvasDrawable);
    }
}
