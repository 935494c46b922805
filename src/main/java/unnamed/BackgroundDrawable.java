/*
 * Drawable that draws on behalf of another object picked by a kind byte set at construction. Kind
 * 0 treats the target as an ActionBarContainer and draws one or two of its drawable fields
 * depending on its z flag. Any other kind forwards draw to a CanvasDrawable target. getOutline
 * makes the same choice for kind 0 and falls back to the default Drawable outline for other kinds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class BackgroundDrawable extends Drawable {
   public final byte $kind;
   public final Object $target;

   public BackgroundDrawable(Object target, byte kind) {
      super();
      this.$kind = kind;
      this.$target = target;
   }

   @Override
   public final void draw(Canvas canvas) {
      byte kind = this.$kind;
      Object target = this.$target;
      switch (kind) {
         case 0:
            ActionBarContainer container = (ActionBarContainer)target;
            // When z is set only y is drawn. Otherwise w is drawn first and x is layered on top,
            // but only when A is also set. Null fields are skipped.
            if (container.z) {
               if (container.y != null) {
                  container.y.draw(canvas);
               }
            } else {
               if (container.w != null) {
                  container.w.draw(canvas);
               }

               if (container.x != null && container.A) {
                  container.x.draw(canvas);
                  return;
               }
            }
            break;
         default:
            ((CanvasDrawable)target).draw(canvas);
      }
   }

   @Override
   public final int getOpacity() {
      byte kind = this.$kind;
      // Returns 0, which is PixelFormat.UNKNOWN, for every kind.
      return 0;
   }

   @Override
   public final void getOutline(Outline outline) {
      byte kind = this.$kind;
      switch (kind) {
         case 0:
            ActionBarContainer container = (ActionBarContainer)this.$target;
            // The outline comes from y when z is set and from w otherwise. x never contributes,
            // and a null source leaves the outline untouched.
            if (container.z) {
               if (container.y != null) {
                  container.y.getOutline(outline);
               }
            } else if (container.w != null) {
               container.w.getOutline(outline);
               return;
            }
            break;
         default:
            super.getOutline(outline);
      }
   }

   @Override
   public final void setAlpha(int alpha) {
      byte kind = this.$kind;
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      byte kind = this.$kind;
   }

   private final void updateAlpha(int alpha) {
   }

   private final void updateBounds(int height) {
   }

   private final void applyColorFilter(ColorFilter colorFilter) {
   }

   private final void applyColorFilterToChildren(ColorFilter colorFilter) {
   }
}
