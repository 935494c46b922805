/*
 * Switches light navigation bar styling on the wrapped window. Turning it on adjusts window flags
 * and sets bit 16 of the decor view's system UI visibility.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class my8 extends ly8 {
    @Override
    public final void l(boolean lightNavigationBar) {
        Window window = this.d;
        if (lightNavigationBar) {
            // Drop translucent navigation and let the window draw the system bar backgrounds
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView = window.getDecorView();
        // Masking with -17 clears only bit 16. The window flags changed in the other branch are
        // left as they are.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (-17));
    }

    public my8(Window window) {
        super(window);
    }
}
