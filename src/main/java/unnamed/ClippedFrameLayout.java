/*
 * Layout based on ClipLayoutBase that still lays out its children but never renders them, because
 * both draw dispatch overrides are empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class ClippedFrameLayout extends ClipLayoutBase {
        public ClippedFrameLayout(Context context) {
            super(context);
        }

        // Drawing of children is suppressed entirely.
        @Override
        public final void dispatchDraw(Canvas canvas) {
        }

        @Override
        public final void dispatchGetDisplayList() {
        }
    }
