/*
 * Resets two fields on an ActionBarOverlayLayout once its animation stops, setting S to null and C
 * to false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationListener extends AnimatorListenerAdapter {
    public final ActionBarOverlayLayout overlayLayout;

    public OverlayAnimationListener(ActionBarOverlayLayout actionBarOverlayLayout) {
        this.overlayLayout = actionBarOverlayLayout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        ActionBarOverlayLayout actionBarOverlayLayout = this.overlayLayout;
        actionBarOverlayLayout.S = null;
        actionBarOverlayLayout.C = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ActionBarOverlayLayout actionBarOverlayLayout = this.overlayLayout;
        // This is the same reset as on cancel, and running it twice leaves the same values.
        actionBarOverlayLayout.S = null;
        actionBarOverlayLayout.C = false;
    }
}
