/*
 * Runs one of two container updates on a SheetHost, chosen by kind. Kind 0 finishes a hide: it
 * resets translation, sets the container to View.GONE, ends the transition, clears the pending
 * animation, finishes and drops the listener, and requests insets on the root. Any other kind only
 * clears the pending animation and requests layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class HideViewRunnable extends BaseTask {
   public final byte kind;
   public final SheetHost host;

   public HideViewRunnable(SheetHost host, byte kind) {
      super();
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      SheetHost host = this.host;
      View view;
      switch(kind) {
      case 0:
         if (host.hasTranslation) {
            view = host.anchor;
            if (view != null) {
               view.setTranslationY(0.0F);
               host.container.setTranslationY(0.0F);
            }
         }

         host.container.setVisibility(8);
         host.container.setTransitioning(false);
         host.pendingAnimation = null;
         Callback listener = host.listener;
         if (listener != null) {
            // Token and listener are cleared after finish, so the null check above stops a later
            // run from finishing the same callback again.
            listener.finish(host.token);
            host.token = null;
            host.listener = null;
         }

         view = host.root;
         if (view != null) {
            WeakHashMap cache = ViewCompatHelper.cache;
            view.requestApplyInsets();
         }
         break;
      default:
         host.pendingAnimation = null;
         host.container.requestLayout();
      }

   }
}
