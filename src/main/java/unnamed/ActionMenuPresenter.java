/*
 * Decides which menu items appear as buttons in an action bar view and which go to an overflow
 * popup, then keeps that view's children in step with that decision. initForMenu must run first:
 * it stores the menu and derives maxActionItems and availableWidth from the screen size and the
 * overflow button's width. layoutMenuItems spends that slot and width budget to mark each visible
 * item as an action button or not. updateMenuView then reuses or inflates a child through
 * getItemView for each visible item whose flags carry 0x20, drops leftover children, and adds or
 * removes the overflow button. Popups are opened by showOverflowMenu and onSubMenuSelected and
 * torn down by hideOverflowMenus and onCloseMenu.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.github.solridex.wholphin.R;

import java.util.ArrayList;

public final class ActionMenuPresenter implements MenuPresenter {
    public final Context appContext;
    public Context context;
    public MenuCallback callback;
    public OverflowButton overflowButton;
    public MenuState menu;
    public final int menuLayoutId;
    public final LayoutInflater inflater;
    public final int itemLayoutId;
    public MenuView menuView;
    public OverflowMenuPopup overflowPopup;
    public OverflowMenuPopup actionPopup;
    /**
     * When true, one action slot and the overflow button's width are held back for the overflow
     * button.
     */
    public boolean reserveOverflow;
    /**
     * Once this is set, initForMenu leaves reserveOverflow as it is; otherwise initForMenu
     * defaults reserveOverflow to true.
     */
    public boolean reserveOverflowSet;
    /**
     * Icon waiting for the overflow button; initForMenu applies and clears it only when it creates
     * the button and overflowIconSet is true.
     */
    public Drawable overflowIcon;
    public boolean overflowIconSet;
    /**
     * Created lazily by the first getItemView call and then shared by every item view.
     */
    public PopupCallback popupCallback;
    public final TypedHolder postedRunnable;
    /**
     * Half the display width in pixels, set by initForMenu; availableWidth starts from this value.
     */
    public int maxItemWidth;
    /**
     * Slot budget of 2 to 5 that initForMenu picks from the screen configuration.
     */
    public int maxActionItems;
    /**
     * Scratch map for layoutMenuItems from group id to whether that group currently has a member
     * shown as an action button.
     */
    public final SparseBooleanArray itemIdsShown;
    /**
     * Overflow popup runnable posted to menuView that has not yet run; while it is non-null,
     * showOverflowMenu will not post another one.
     */
    public LayoutRunnable pendingPopup;
    /**
     * Pixels left for action buttons once the overflow button's measured width is taken out.
     */
    public int availableWidth;
    /**
     * When true, an expanded action view among the visible items cuts the slot budget to zero.
     */
    public boolean strictItemLimit;

    public ActionMenuPresenter(android.content.Context context) {
        super();
        this.appContext = context;
        this.inflater = android.view.LayoutInflater.from(context);
        this.menuLayoutId = R.layout.abc_action_menu_layout;
        this.itemLayoutId = R.layout.abc_action_menu_item_layout;
        this.itemIdsShown = new android.util.SparseBooleanArray();
        this.postedRunnable = new TypedHolder(this, (byte) 6);
    }

    /**
     * Cancels a pending overflow popup or dismisses a showing one, dismisses a showing submenu
     * popup, and then forwards the close to the callback if one is set.
     */
    @Override
    public final void onCloseMenu(MenuState menuBuilder, boolean closeAll) {
        hideOverflowMenus();
        MenuPopupHelper popupHelper = this.actionPopup;
        if (popupHelper != null && popupHelper.isShowing()) {
            popupHelper.popup.dismiss();
        }
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, closeAll);
        }
    }

    /**
     * Returns the item's own action view when it has one that is not collapsible. Otherwise it
     * reuses view if that is already an ItemDataHolder, or inflates itemLayoutId into viewGroup
     * without attaching it, then binds the item. In every case the view is set to GONE (8) while
     * the item's action view is expanded, and it gets MenuLayoutParams if it lacks them.
     */
    public final View getItemView(final ActionHost item, View view, ViewGroup viewGroup) {
        View actionView = item.getActionView();
        if (actionView == null || item.hasCollapsibleActionView()) {
            ItemDataHolder itemView;
            if (view instanceof ItemDataHolder) {
                itemView = (ItemDataHolder) view;
            } else {
                itemView = (ItemDataHolder) this.inflater.inflate(this.itemLayoutId, viewGroup, false);
            }
            itemView.initialize(item);
            // These casts require menuView to be an ActionMenuView and the item view to be an
            // ActionMenuItemView; any other type throws ClassCastException.
            ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
            ActionMenuItemView menuItemView = (ActionMenuItemView) itemView;
            menuItemView.setItemInvoker(actionMenuView);
            PopupCallback popupCallback = this.popupCallback;
            if (popupCallback == null) {
                popupCallback = new PopupCallback(this);
                this.popupCallback = popupCallback;
            }
            menuItemView.setPopupCallback(popupCallback);
            actionView = (View) itemView;
        }
        actionView.setVisibility(item.actionViewExpanded ? 8 : 0);
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        if (!(layoutParams instanceof MenuLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.generateLayoutParams(layoutParams));
        }
        return actionView;
    }

    /**
     * Returns false without opening anything when the submenu has no visible items, when no child
     * of menuView shows its top-level item, or when the popup has no anchor.
     */
    @Override
    public final boolean onSubMenuSelected(final SubMenuState subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuState topSubMenu = subMenu;
            // Climb to the submenu that hangs directly off this presenter's menu.
            while (true) {
                // Every ancestor below this.menu is cast to SubMenuState, so the chain must reach
                // this.menu through submenus only.
                MenuState parentMenu = topSubMenu.parentMenu;
                if (parentMenu == this.menu) {
                    break;
                }
                topSubMenu = (SubMenuState) parentMenu;
            }
            ActionHost itemInvoker = topSubMenu.item;
            ViewGroup parent = (ViewGroup) this.menuView;
            View menuItemView = null;
            if (parent != null) {
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = parent.getChildAt(i);
                    // Matching is by identity of the bound item, so the popup anchors to the
                    // button that shows this branch's top item.
                    if (childAt instanceof ItemDataHolder && ((ItemDataHolder) childAt).getItemData() == itemInvoker) {
                        menuItemView = childAt;
                        break;
                    }
                }
            }
            if (menuItemView == null) {
                return false;
            }
            int size = subMenu.items.size();
            int i = 0;
            boolean forceShowIcon;
            // One visible item with an icon forces icons on for the whole popup. For example,
            // three visible items where only the second has an icon give true.
            while (true) {
                if (i >= size) {
                    forceShowIcon = false;
                    break;
                }
                MenuItem item = subMenu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    forceShowIcon = true;
                    break;
                }
                i++;
            }
            // The popup is anchored to the found button and kept in actionPopup so that
            // onCloseMenu can dismiss it later.
            OverflowMenuPopup popup = new OverflowMenuPopup(this, this.context, subMenu, menuItemView);
            this.actionPopup = popup;
            popup.forceShowIcon = forceShowIcon;
            MenuPopupView popupView = popup.popup;
            if (popupView != null) {
                popupView.setForceShowIcon(forceShowIcon);
            }
            MenuPopupHelper popupHelper = this.actionPopup;
            // A popup that is already showing is left as it is, but the callback is still told
            // about the submenu.
            if (!popupHelper.isShowing()) {
                if (popupHelper.anchorView == null) {
                    Preconditions3.illegalState("MenuPopupHelper cannot be used without an anchor");
                    return false;
                }
                popupHelper.showPopup(0, 0, false, false);
            }
            MenuCallback menuCallback = this.callback;
            if (menuCallback != null) {
                menuCallback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    /**
     * The first pass counts items by showAsAction bits: 2 (MenuItem.SHOW_AS_ACTION_ALWAYS) and 1
     * (SHOW_AS_ACTION_IF_ROOM). An item with neither bit means an overflow is needed. The second
     * pass spends the slot budget and availableWidth in item order and always returns true.
     */
    @Override
    public final boolean layoutMenuItems() {
        MenuState menuBuilder = this.menu;
        ArrayList items;
        int itemCount;
        if (menuBuilder != null) {
            items = menuBuilder.getVisibleItems();
            itemCount = items.size();
        } else {
            items = null;
            itemCount = 0;
        }
        int maxActions = this.maxActionItems;
        int widthLimit = this.availableWidth;
        ViewGroup parent = (ViewGroup) this.menuView;
        int hasOverflow = 0;
        int requiredItems = 0;
        int requestedItems = 0;
        for (int i = 0; i < itemCount; i++) {
            ActionHost item = (ActionHost) items.get(i);
            int showAsAction = item.showAsAction;
            if ((showAsAction & 2) == 2) {
                requiredItems++;
            } else if ((showAsAction & 1) == 1) {
                requestedItems++;
            } else {
                hasOverflow = 1;
            }
            if (this.strictItemLimit && item.actionViewExpanded) {
                maxActions = 0;
            }
        }
        // Gives the slots left for if-room items. One slot is held for the overflow button when it
        // is reserved and either some item can never be an action or the requests exceed the
        // budget. For example, maxActions 3, reserved, one never-item and one always-item give 3 -
        // 1 - 1 = 1.
        int remainingActions = (this.reserveOverflow && (hasOverflow != 0 || requestedItems + requiredItems > maxActions) ? maxActions - 1 : maxActions) - requiredItems;
        SparseBooleanArray seenGroups = this.itemIdsShown;
        // The map is cleared on each pass so that group decisions from an earlier layout never
        // carry over.
        seenGroups.clear();
        int firstWidth = 0;
        for (int i = 0; i < itemCount; i++) {
            ActionHost item = (ActionHost) items.get(i);
            int showAsAction = item.showAsAction;
            int isRequired = (showAsAction & 2) == 2 ? 1 : 0;
            int groupId = item.groupId;
            // Always-items are shown whatever the slot count and width, but their measured width
            // still shrinks widthLimit for the items after them.
            if (isRequired != 0) {
                View view = getItemView(item, null, parent);
                // Measured with UNSPECIFIED specs (0), so the width is the view's own preferred
                // width.
                view.measure(0, 0);
                int measuredWidth = view.getMeasuredWidth();
                widthLimit -= measuredWidth;
                if (firstWidth == 0) {
                    firstWidth = measuredWidth;
                }
                // Group id 0 is never recorded, so ungrouped items never get the group bypass
                // below.
                if (groupId != 0) {
                    seenGroups.put(groupId, true);
                }
                item.setIsActionButton(true);
            } else if ((showAsAction & 1) == 1) {
                boolean inGroup = seenGroups.get(groupId);
                boolean isAction;
                // An item whose group already has a shown member may go past the slot budget, but
                // no item passes once widthLimit is at or below zero.
                if (remainingActions <= 0 && !inGroup || widthLimit <= 0) {
                    isAction = false;
                } else {
                    isAction = true;
                }
                if (isAction) {
                    View view = getItemView(item, null, parent);
                    view.measure(0, 0);
                    int measuredWidth = view.getMeasuredWidth();
                    widthLimit -= measuredWidth;
                    if (firstWidth == 0) {
                        firstWidth = measuredWidth;
                    }
                    // The last accepted item may overshoot by less than the first measured width.
                    // For example, widthLimit 440 with a first width of 120 leaves 320. An if-room
                    // item of 200 leaves 120. A second item of 200 leaves -80, yet -80 + 120 > 0
                    // keeps it. A third item is refused because widthLimit is no longer positive.
                    isAction &= widthLimit + firstWidth > 0;
                }
                if (isAction && groupId != 0) {
                    seenGroups.put(groupId, true);
                } else if (inGroup) {
                    seenGroups.put(groupId, false);
                    for (int j = 0; j < i; j++) {
                        ActionHost groupItem = (ActionHost) items.get(j);
                        if (groupItem.groupId == groupId) {
                            if ((groupItem.flags & 0x20) == 32) {
                                remainingActions++;
                            }
                            groupItem.setIsActionButton(false);
                        }
                    }
                }
                if (isAction) {
                    remainingActions--;
                }
                item.setIsActionButton(isAction);
            } else {
                // Items with neither showAsAction bit always go to the overflow.
                item.setIsActionButton(false);
            }
        }
        return true;
    }

    @Override
    public final boolean filterItem(final ActionHost item) {
        return false;
    }

    /**
     * A posted but unrun popup is cancelled and the method returns true at once, without touching
     * overflowPopup. Otherwise a showing overflowPopup is dismissed. Returns true whenever either
     * exists, even if the popup was not showing.
     */
    public final boolean hideOverflowMenus() {
        LayoutRunnable pendingPopup = this.pendingPopup;
        if (pendingPopup != null) {
            MenuView view = this.menuView;
            if (view != null) {
                ((View) view).removeCallbacks(pendingPopup);
                this.pendingPopup = null;
                return true;
            }
        }
        MenuPopupHelper popupHelper = this.overflowPopup;
        if (popupHelper != null) {
            if (popupHelper.isShowing()) {
                popupHelper.popup.dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean expandItemActionView(final ActionHost itemImpl) {
        return false;
    }

    /**
     * Walks the visible items in order, giving each item flagged 0x20 the child at the next index
     * and reusing that child as the convert view. It then reconciles the overflow button and
     * passes reserveOverflow on to the view.
     */
    @Override
    public final void updateMenuView() {
        ViewGroup parent = (ViewGroup) this.menuView;
        ArrayList nonActionItems = null;
        boolean hasOverflow = false;
        if (parent != null) {
            MenuState menuBuilder = this.menu;
            int childIndex;
            if (menuBuilder != null) {
                menuBuilder.flagActionItems();
                ArrayList visibleItems = this.menu.getVisibleItems();
                int size = visibleItems.size();
                childIndex = 0;
                for (int i = 0; i < size; i++) {
                    ActionHost item = (ActionHost) visibleItems.get(i);
                    if ((item.flags & 0x20) == 32) {
                        // childIndex counts only the placed action items, so the nth flagged item
                        // is offered the nth child as its convert view.
                        View convertView = parent.getChildAt(childIndex);
                        ActionHost oldItem = convertView instanceof ItemDataHolder ? ((ItemDataHolder) convertView).getItemData() : null;
                        View itemView = getItemView(item, convertView, parent);
                        // A view rebound to a different item drops its pressed and drawable state,
                        // so the old item's touch feedback does not show on the new one.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A new or custom view is detached from any other parent before insertion,
                        // because ViewGroup.addView rejects a child that already has a parent.
                        if (itemView != convertView) {
                            ViewGroup oldParent = (ViewGroup) itemView.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, childIndex);
                        }
                        childIndex++;
                    }
                }
            } else {
                childIndex = 0;
            }
            // Removes every child past the placed items except the overflow button; the index only
            // advances past that button.
            while (childIndex < parent.getChildCount()) {
                if (parent.getChildAt(childIndex) == this.overflowButton) {
                    childIndex++;
                    continue;
                }
                parent.removeViewAt(childIndex);
            }
        }
        ((View) this.menuView).requestLayout();
        MenuState menuBuilder = this.menu;
        if (menuBuilder != null) {
            menuBuilder.flagActionItems();
            ArrayList actionItems = menuBuilder.actionItems;
            int size = actionItems.size();
            for (int i = 0; i < size; i++) {
                ItemProvider provider = ((ActionHost) actionItems.get(i)).provider;
            }
        }
        MenuState currentMenu = this.menu;
        if (currentMenu != null) {
            currentMenu.flagActionItems();
            nonActionItems = currentMenu.nonActionItems;
        }
        // Overflow is needed for two or more non-action items, or for a single one unless its
        // action view is expanded. With reserveOverflow false, the button is always removed.
        if (this.reserveOverflow && nonActionItems != null) {
            int size = nonActionItems.size();
            if (size == 1) {
                hasOverflow = !((ActionHost) nonActionItems.get(0)).actionViewExpanded;
            } else if (size > 0) {
                hasOverflow = true;
            }
        }
        OverflowButton button = this.overflowButton;
        if (hasOverflow) {
            if (button == null) {
                button = new OverflowButton(this, this.appContext);
                this.overflowButton = button;
            }
            ViewGroup buttonParent = (ViewGroup) button.getParent();
            // The button is re-parented only when it is not already in menuView, so repeated
            // updates do not add it twice; isOverflowButton marks its layout params.
            if (buttonParent != this.menuView) {
                if (buttonParent != null) {
                    buttonParent.removeView(this.overflowButton);
                }
                ViewGroup actionMenuView = (ActionMenuView) this.menuView;
                OverflowButton overflow = this.overflowButton;
                MenuLayoutParams params = ActionMenuView.generateDefaultLayoutParams();
                params.isOverflowButton = true;
                actionMenuView.addView(overflow, params);
            }
        } else if (button != null) {
            ViewParent buttonParent = button.getParent();
            MenuView view = this.menuView;
            if (buttonParent == view) {
                ((ViewGroup) view).removeView(this.overflowButton);
            }
        }
        ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
    }

    public final boolean isOverflowMenuShowing() {
        final MenuPopupHelper popupHelper = this.overflowPopup;
        return popupHelper != null && popupHelper.isShowing();
    }

    /**
     * Must run before layout, because maxActionItems and availableWidth are only computed here.
     */
    @Override
    public final void initForMenu(android.content.Context context, final MenuState menuBuilder) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menuBuilder;
        Resources resources = context.getResources();
        if (!this.reserveOverflowSet) {
            this.reserveOverflow = true;
        }
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int maxItems = 2;
        this.maxItemWidth = widthPixels / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        // Worked examples: 320 dp wide keeps 2 slots; 411 x 800 dp with a smallest width of 411
        // gives 3; 600 x 960 dp with a smallest width of 600 gives 4 because 600 is not below 500;
        // any width above 600 dp gives 5.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
                if (screenWidthDp >= 360) {
                    maxItems = 3;
                }
            } else {
                maxItems = 4;
            }
        } else {
            maxItems = 5;
        }
        this.maxActionItems = maxItems;
        int width = this.maxItemWidth;
        // The overflow button is created and measured here once, so its width can come out of the
        // budget. For example, 1080 px gives maxItemWidth 540, and a 96 px button leaves
        // availableWidth 444.
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                OverflowButton button = this.overflowButton = new OverflowButton(this, this.appContext);
                if (this.overflowIconSet) {
                    button.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.overflowIconSet = false;
                }
                this.overflowButton.measure(0, 0);
            }
            width -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without a reserved overflow, the button reference is dropped and the full half width
            // is available.
            this.overflowButton = null;
        }
        this.availableWidth = width;
        float density = resources.getDisplayMetrics().density;
    }

    /**
     * Returns true only after posting a new popup. Returns false when overflow is not reserved, a
     * popup is showing or pending, the menu or view is missing, or no item falls into overflow.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow && !isOverflowMenuShowing()) {
            MenuState menuBuilder = this.menu;
            if (menuBuilder != null && this.menuView != null && this.pendingPopup == null) {
                menuBuilder.flagActionItems();
                if (!menuBuilder.nonActionItems.isEmpty()) {
                    // The popup is anchored to overflowButton but handed to menuView's queue
                    // through a LayoutRunnable; pendingPopup keeps it cancellable by
                    // hideOverflowMenus until it runs.
                    OverflowMenuPopup popup = new OverflowMenuPopup(this, this.context, this.menu, this.overflowButton);
                    LayoutRunnable runnable = this.pendingPopup = new LayoutRunnable((byte) 1, this, popup, false);
                    ((View) this.menuView).post(runnable);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        throw null;
    }
}
