/*
 * Keeps an InsetsHolder in step with window insets from both ordinary insets dispatch and insets
 * animations. onApplyWindowInsets stores the latest insets in lastInsets and always refreshes
 * imeSync; when no animation is under way it also refreshes navSync and the holder. During an
 * animation, onProgress pushes each frame to the holder and onEnd applies the stored insets.
 * onPrepare sets both flags, onStart clears hasPendingAnimation, and onEnd or the posted run
 * clears both; attaching the view requests a fresh insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsAnimationListener extends InsetsAnimationCallback
    implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {

  public final InsetsHolder insetsHolder;
  public boolean isAnimating;
  public boolean hasPendingAnimation;
  public WindowInsetsCompat lastInsets;

  public WindowInsetsAnimationListener(InsetsHolder insetsHolder) {
    super(!insetsHolder.consumesInsets ? 1 : 0);
    this.insetsHolder = insetsHolder;
  }

  @Override
  public void onEnd(AnimationCompat animation) {
    this.isAnimating = false;
    this.hasPendingAnimation = false;
    WindowInsetsCompat windowInsetsCompat = this.lastInsets;
    // A zero-duration animation, or no stored insets, skips the final update, but lastInsets is
    // still cleared below.
    if (animation.impl.getDurationMillis() > 0 && windowInsetsCompat != null) {
      InsetsCompat insetsCompat = windowInsetsCompat.insetsCompat;
      InsetsHolder insetsHolder = this.insetsHolder;
      insetsHolder.navSync.update(InsetsUtils.toInsetsValue(insetsCompat.getInsets(8)));
      insetsHolder.imeSync.update(InsetsUtils.toInsetsValue(insetsCompat.getInsets(8)));
      InsetsHolder.update(insetsHolder, windowInsetsCompat);
    }
    this.lastInsets = null;
  }

  @Override
  public void onPrepare() {
    this.hasPendingAnimation = true;
    this.isAnimating = true;
  }

  @Override
  public BoundsCompat onStart(AnimationCompat animation, BoundsCompat bounds) {
    // Once the animation has started, a run already posted from onApplyWindowInsets finds no
    // pending animation and does nothing.
    this.hasPendingAnimation = false;
    return bounds;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat windowInsets) {
    this.lastInsets = windowInsets;
    InsetsHolder insetsHolder = this.insetsHolder;
    SyncInsets imeSync = insetsHolder.imeSync;
    InsetsCompat insetsCompat = windowInsets.insetsCompat;
    imeSync.update(InsetsUtils.toInsetsValue(insetsCompat.getInsets(8)));
    if (this.hasPendingAnimation) {
      // API 30 may not start the prepared animation, so finish it from a posted run()
      if (Build.VERSION.SDK_INT == 30) {
        view.post(this);
      }
    } else if (!this.isAnimating) {
      insetsHolder.navSync.update(InsetsUtils.toInsetsValue(insetsCompat.getInsets(8)));
      InsetsHolder.update(insetsHolder, windowInsets);
    }
    // With consumesInsets set, CONSUMED is returned so the insets are not passed on to child
    // views.
    if (insetsHolder.consumesInsets) {
      return WindowInsetsCompat.CONSUMED;
    }
    return windowInsets;
  }

  @Override
  public WindowInsetsCompat onProgress(
      WindowInsetsCompat windowInsets, List runningAnimations) {
    InsetsHolder insetsHolder = this.insetsHolder;
    InsetsHolder.update(insetsHolder, windowInsets);
    if (insetsHolder.consumesInsets) {
      return WindowInsetsCompat.CONSUMED;
    }
    return windowInsets;
  }

  @Override
  public void run() {
    // Acts only if onStart never arrived between posting and running; it then clears both flags
    // and applies the insets stored by onApplyWindowInsets.
    if (this.hasPendingAnimation) {
      this.hasPendingAnimation = false;
      this.isAnimating = false;
      WindowInsetsCompat windowInsetsCompat = this.lastInsets;
      if (windowInsetsCompat != null) {
        InsetsHolder insetsHolder = this.insetsHolder;
        insetsHolder.navSync.update(
            InsetsUtils.toInsetsValue(windowInsetsCompat.insetsCompat.getInsets(8)));
        InsetsHolder.update(insetsHolder, windowInsetsCompat);
        this.lastInsets = null;
      }
    }
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    view.requestApplyInsets();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {}
}
