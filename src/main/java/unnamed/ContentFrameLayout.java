/*
 * Frame layout that picks one child view from the kind in the config and stretches it to fill the
 * frame. While attached, it stores a host object in the config's l field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class ContentFrameLayout extends FrameLayout {
   public final RendererConfig model;
   public dt content;

   public ContentFrameLayout(Context context, RendererConfig model) {
      super(context, null, 0);
      this.model = model;
      dt it = null;
      // Only ordinals 3 and 4 create a child; any other kind leaves content null and the frame
      // empty.
      switch (model.a.ordinal()) {
         case 3:
            it = new at(context, model);
            break;
         case 4:
            it = new gt(context, model);
      }

      if (it != null) {
         this.content = it;
         this.addView((View)it, new FrameLayout.LayoutParams(-1, -1));
      }
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // A fresh host is built on each attach and cleared on detach, so the config keeps no host
      // for a detached view.
      v host = new v(this, (byte)10);
      this.model.l = host;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.model.l = null;
   }
}
