package unnamed;

import android.content.ComponentCallbacks;
import android.view.View;

/**
 * Abstract base joining ComponentCallbacks, the context-menu listener and four more interfaces; it
 * declares no members.
 */
public abstract class hp2 implements ComponentCallbacks, View.OnCreateContextMenuListener, m24, rs8, ry2, ro6 {
}
