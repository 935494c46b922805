/*
 * Drives a View's property animator through a weak reference, so holding this object does not keep
 * the view alive. Each method looks the view up again and does nothing once it has been collected.
 * Otherwise it forwards alpha, translation, duration, listener or cancel to view.animate().
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference view;

    public ViewAnimator(View view) {
        this.view = new WeakReference(view);
    }


    public final void setAlpha(float alpha) {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancel2() {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A null listener clears the animator's listener. Any other listener is wrapped in an
     * AnimatorListenerBridge together with the view.
     */
    public final void setListener2(ViewAnimatorListener listener) {
        View view = (View) this.view.get();
        if (view != null) {
            if (listener == null) {
                view.animate().setListener(null);
            } else {
                view.animate().setListener(new AnimatorListenerBridge(listener, view, (byte) 0));
            }
        }
    }

    public final void setTranslationY(float offset) {
        View view = (View) this.view.get();
        if (view != null) {
            view.animate().translationY(offset);
        }
    }
}
