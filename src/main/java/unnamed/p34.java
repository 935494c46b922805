/*
 * Subclass of LinearLayout.LayoutParams whose four constructors forward to the matching super
 * constructor, adding no fields or behavior.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class p34 extends LinearLayout.LayoutParams {
   public p34(int width, int height) {
      super(width, height);
   }

   public p34(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public p34(ViewGroup.LayoutParams source) {
      super(source);
   }

   public p34(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
