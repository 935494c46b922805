/*
 * Menu click listener that forwards the item holder's value to the action holder's onAction.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ActionHolder holder;
    public final MenuItemHolder itemHolder;

    public MenuClickListener(ActionHolder holder, MenuItemHolder itemHolder) {
        this.holder = holder;
        this.itemHolder = itemHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.holder.onAction.apply(this.itemHolder.value);
        // Returning true marks the click as handled, so Android does not dispatch it further.
        return true;
    }
}
