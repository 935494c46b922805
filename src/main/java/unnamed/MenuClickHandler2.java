/*
 * Adapts menu clicks either to a reflected method or to a wrapped listener; target and listener
 * hold different types depending on kind.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickHandler2 implements MenuItem.OnMenuItemClickListener {
    /**
     * Single-parameter signature, a MenuItem, matching how kind 0 invokes its reflected method.
     */
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    // 0: calls the reflected method in target on listener; 1: forwards the wrapped item to listener.
    public final byte kind;
    public Object listener;
    public Object target;

    /**
     * Kind 0 leaves listener and target null, so both must be assigned, with target set to a
     * Method, before a click arrives.
     */
    public MenuClickHandler2() {
        this.kind = 0;
    }

    public MenuClickHandler2(MenuWrapper menuWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.target = menuWrapper;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                Object obj = this.listener;
                Method method = (Method) this.target;
                try {
                    // A method returning primitive boolean decides the click result, and any other
                    // return type counts as handled and yields true. Reflection failures,
                    // including exceptions thrown by the method itself, are rethrown wrapped in a
                    // RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(obj, item)).booleanValue();
                    }
                    method.invoke(obj, item);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuWrapper) this.target).wrap(item));
        }
    }
}
