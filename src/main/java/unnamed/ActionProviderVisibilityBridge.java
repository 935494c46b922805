/*
 * Relays an action provider's visibility change to the menu owning the target's item, marking its
 * visible items stale and then reporting changed items; nothing happens while target is null.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityBridge implements ActionProvider.VisibilityListener {
    public ProviderHolder target;
    public final ActionProvider provider;

    public ActionProviderVisibilityBridge(MenuHost menuHost, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        ProviderHolder providerHolder = this.target;
        if (providerHolder != null) {
            MenuState menuState = ((ActionHost) providerHolder.item).menu;
            menuState.visibleItemsStale = true;
            menuState.onItemsChanged(true);
        }
    }
}
