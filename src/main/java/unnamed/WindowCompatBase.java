/*
 * Abstract base that passes the platform Window to WindowCallbackBase and adds nothing else.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCompatBase extends WindowCallbackBase {
    public WindowCompatBase(Window window) {
        super(window);
    }
}
