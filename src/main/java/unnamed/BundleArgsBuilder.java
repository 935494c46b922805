package unnamed;

import android.os.Bundle;

/**
 * Holds a flag, a navigator and a Bundle, and on create passes them with the given controller to
 * the session's build method.
 */
public final class BundleArgsBuilder implements SessionState {

    public final Bundle args;
    public final boolean showDefault;
    public final SessionNavigator navigator;

    public BundleArgsBuilder(boolean showDefault, SessionNavigator navigator, Bundle args) {
        this.showDefault = showDefault;
        this.navigator = navigator;
        this.args = args;
    }

    @Override
    public Object create(SessionCore sl, ControllerRef xk, int i) {
        DefaultListener listener = null;
        // When showDefault is false, build gets a null listener. The int argument is not used.
        if (showDefault) listener = new DefaultListener((byte) 19);
        return sl.build(xk, listener, navigator, args);
    }
}
