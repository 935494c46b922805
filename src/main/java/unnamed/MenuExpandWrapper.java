/*
 * Adapts a menu item expand listener so the delegate receives the item as wrapped by the MenuHost
 * instead of the raw framework item. The delegate's answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuExpandWrapper implements  MenuItem.OnActionExpandListener {
    public final MenuHost wrapper;
    public final MenuItem.OnActionExpandListener delegate;

    public MenuExpandWrapper(MenuHost wrapper, MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemActionCollapse(final MenuItem item) {
        // Collapse and expand both wrap the item before delegating, so the delegate only ever sees
        // wrapped items.
        MenuItem wrapped = wrapper.wrapItem(item);
        return delegate.onMenuItemActionCollapse(wrapped);
    }

    @Override
    public boolean onMenuItemActionExpand(final MenuItem item) {
        MenuItem wrapped = wrapper.wrapItem(item);
        return delegate.onMenuItemActionExpand(wrapped);
    }
}
