/*
 * Runnable with two jobs picked by kind, which each constructor fixes, so the four Object fields
 * hold different types per kind. Kind 0 closes the menu held by the result holder, with
 * suppressClose set during the close. It then performs the item's action with flag 4 if the item
 * is enabled and has a submenu. Kind 1 prepares the insets animation on the view and then starts
 * the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object item;
    public final Object menu;
    public final Object source;

    /**
     * Kind 0 layout: source is the holder, target the result holder, item the action host, and
     * menu the menu state.
     */
    public ViewAnimatorRunnable(TypedHolder typedHolder, ResultHolder resultHolder, ActionHost actionHost, MenuState menuState) {
        this.kind = 0;
        this.source = typedHolder;
        this.target = resultHolder;
        this.item = actionHost;
        this.menu = menuState;
    }

    public final void run() {
        byte b = this.kind;
        Object obj = this.source;
        Object obj2 = this.menu;
        Object obj3 = this.item;
        Object obj4 = this.target;
        switch (b) {
            case 0:
                MenuHolder menuHolder = (MenuHolder) ((TypedHolder) obj).value;
                ActionHost menuItemImpl = (ActionHost) obj3;
                ResultHolder resultHolder = (ResultHolder) obj4;
                // A null result holder skips the close; suppressClose is set back to false right
                // after close(false).
                if (resultHolder != null) {
                    menuHolder.suppressClose = true;
                    resultHolder.menu.close(false);
                    menuHolder.suppressClose = false;
                }
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((MenuState) obj2).performItemAction(menuItemImpl, null, 4);
                    return;
                }
                return;
            default:
                MenuAnimator.prepareAnimation((View) obj4, (InsetsAnimation) obj3, (InsetsBounds) obj2);
                ((ValueAnimator) obj).start();
                return;
        }
    }

    /**
     * Kind 1 layout: target is the view, item the insets animation, menu the bounds, and source
     * the animator.
     */
    public ViewAnimatorRunnable(View view, InsetsAnimation insetsAnimation, InsetsBounds insetsBounds, ValueAnimator valueAnimator) {
        this.kind = 1;
        this.target = view;
        this.item = insetsAnimation;
        this.menu = insetsBounds;
        this.source = valueAnimator;
    }
}
