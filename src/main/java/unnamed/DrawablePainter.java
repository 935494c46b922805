/*
 * Adapts an Android Drawable to Painter and ties the drawable's lifetime to composition through
 * the DisposableEffect callbacks. The constructor stores the intrinsic size in observable state
 * and presets the bounds. onDraw reads invalidateTick, sizes the drawable to the draw area and
 * draws it onto the platform canvas. onRemembered attaches a lazily created callback, shows the
 * drawable and starts any animation, and onForgotten and onAbandoned undo those steps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends Painter implements DisposableEffect {
   public final Drawable drawable;
   public final StateHolder3 invalidateTick;
   public final StateHolder3 intrinsicSize;
   /**
    * Created on first use in onRemembered from an ObjectProvider of kind 28 that is bound to this
    * painter.
    */
   public final LazyValue callback;

   public DrawablePainter(Drawable drawable) {
      this.drawable = drawable;
      this.invalidateTick = StateFlowKt.mutableStateOf(0);
      Object lazyInstance = DrawablePainterKt.lazyInstance;
      // Falls back to the unspecified size when the drawable has no intrinsic dimensions
      long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
            ? SizeFactory.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
            : 9205357640488583168L;
      this.intrinsicSize = StateFlowKt.mutableStateOf(new SizeMath(size));
      ObjectProvider provider = new ObjectProvider(this, (byte) 28);
      this.callback = new LazyValue(provider);
      // Bounds are preset only when both intrinsic dimensions are non-negative. A drawable
      // reporting -1 keeps whatever bounds it already had until onDraw sets them.
      if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
         drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      }

   }

   @Override
   public final long getIntrinsicSize() {
      return ((SizeMath)this.intrinsicSize.getValue()).packedValue;
   }

   @Override
   public final boolean applyAlpha(float alpha) {
      // Maps alpha from 0..1 to 0..255 with rounding, then clamps it. For example, 0.4 gives 102,
      // and 1.2 gives 306, which is clamped to 255.
      int clampedAlpha = CardBuilder.clamp(SelectionUtils.roundToInt(alpha * 255.0F), 0, 255);
      this.drawable.setAlpha(clampedAlpha);
      return true;
   }

   @Override
   public final boolean applyColorFilter(ColorFilterValue colorFilter) {
      ColorFilter filter;
      // A null filter value clears any filter already set on the drawable.
      if (colorFilter != null) {
         filter = colorFilter.colorFilter;
      } else {
         filter = null;
      }

      this.drawable.setColorFilter(filter);
      return true;
   }

   @Override
   public final void applyLayoutDirection(LayoutDirection layoutDirection) {
      layoutDirection.getClass();
      // Ordinal 0 becomes direction 0 and ordinal 1 becomes direction 1 for setLayoutDirection.
      // Any other ordinal calls ErrorReporter3.fail and leaves the drawable unchanged.
      int ordinal = layoutDirection.ordinal();
      int direction;
      if (ordinal != 0) {
         direction = 1;
         if (ordinal != 1) {
            ErrorReporter3.fail();
            return;
         }
      } else {
         direction = 0;
      }

      this.drawable.setLayoutDirection(direction);
   }

   @Override
   public final void onDraw(DrawScope drawScope) {
      // Reading invalidateTick during the draw makes the draw depend on that state, even though
      // its value is not used.
      DrawCanvas canvas = drawScope.context().canvas();
      ((Number)this.invalidateTick.getValue()).intValue();

      try {
         // The matching restore in finally undoes the canvas scale even if drawing throws.
         canvas.save();
         int sdk = Build.VERSION.SDK_INT;
         // On SDK 28–30 an AnimatedImageDrawable is scaled through the canvas by draw size divided
         // by intrinsic size, rather than through setBounds. For example, a 100×50 image in a
         // 200×200 area scales by 2 horizontally and 4 vertically. All other drawables get bounds
         // rounded to the draw size.
         if (sdk >= 28 && sdk < 31 && this.drawable instanceof AnimatedImageDrawable) {
            canvas.scale(
                  SizeMath.widthOf(drawScope.size()) / SizeMath.widthOf(this.getIntrinsicSize()),
                  SizeMath.heightOf(drawScope.size()) / SizeMath.heightOf(this.getIntrinsicSize())
               );
         } else {
            this.drawable
               .setBounds(0, 0, SelectionUtils.roundToInt(SizeMath.widthOf(drawScope.size())), SelectionUtils.roundToInt(SizeMath.heightOf(drawScope.size())));
         }

         Canvas holderCanvas = CanvasHolder.value;
         // Requires the draw canvas to be an AndroidCanvas so that the platform Canvas can be
         // reached.
         this.drawable.draw(((AndroidCanvas)canvas).canvas);
      } finally {
         canvas.restore();
      }

   }

   @Override
   public final void onRemembered() {
      Drawable.Callback drawableCallback = (Drawable.Callback)this.callback.getValue();
      this.drawable.setCallback(drawableCallback);
      // setVisible(true, true) asks the drawable to restart its visibility-driven state. start
      // runs only for Animatable drawables.
      this.drawable.setVisible(true, true);
      Drawable current = this.drawable;
      Animatable animatable = current instanceof Animatable ? (Animatable)current : null;
      if (animatable != null) {
         animatable.start();
      }

   }

   @Override
   public final void onForgotten() {
      // Forgetting is handled exactly like abandoning.
      this.onAbandoned();
   }

   @Override
   public final void onAbandoned() {
      Drawable current = this.drawable;
      Animatable animatable = current instanceof Animatable ? (Animatable)current : null;
      if (animatable != null) {
         // Stops any animation before hiding the drawable and clearing its callback, so the
         // drawable no longer holds this painter's callback.
         animatable.stop();
      }

      this.drawable.setVisible(false, false);
      this.drawable.setCallback(null);
   }
}
