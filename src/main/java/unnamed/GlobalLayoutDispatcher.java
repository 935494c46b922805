/*
 * Responds to global layout passes on behalf of one of four popup-related targets, chosen by a
 * variant byte fixed at construction. Variant 0 updates an AppSpinner's popup while it is not
 * showing, then removes itself from the spinner's current tree observer. Variant 1 repositions and
 * shows an anchored popup while its anchor is attached and partly visible, and otherwise dismisses
 * it. The other variants handle nested and expanded menu popups: while the popup is showing and
 * its anchor is shown, they show entries again, and once the anchor is gone they dismiss the
 * popup.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte variant;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                AppSpinner appSpinner = (AppSpinner) target;
                if (!appSpinner.getInternalPopup().isShowing()) {
                    // Only a popup that is not showing is updated, using the spinner's current
                    // text direction and alignment.
                    appSpinner.popup.update(appSpinner.getTextDirection(), appSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = appSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                AnchoredMenuPopup anchoredPopup = (AnchoredMenuPopup) target;
                View anchor = anchoredPopup.anchorView;
                // getGlobalVisibleRect both tests whether any of the anchor is visible and fills
                // anchoredPopup.visibleRect before reposition runs.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.reposition();
                    anchoredPopup.show();
                    return;
                } else {
                    anchoredPopup.dismiss();
                    return;
                }
            case 2:
                NestedMenuPopup menuPopup = (NestedMenuPopup) target;
                ArrayList entries = menuPopup.entries;
                // Nothing happens unless the popup is showing, has at least one entry, and the
                // first entry's source is not hidden. Only the first entry's hidden flag is
                // checked.
                if (menuPopup.isShowing() && entries.size() > 0 && !((ResultHolder) entries.get(0)).source.hidden) {
                    View menuAnchor = menuPopup.anchorView;
                    if (menuAnchor != null && menuAnchor.isShown()) {
                        int size = entries.size();
                        // Every entry's source is shown again, not just the first one.
                        for (int index = 0; index < size; index++) {
                            ((ResultHolder) entries.get(index)).source.show();
                        }
                        return;
                    }
                    menuPopup.dismiss();
                    return;
                }
                return;
            // Any variant other than 0, 1 or 2 treats target as an ExpandedPopup, so a target of
            // another type throws a ClassCastException here.
            default:
                ExpandedPopup expandedPopup = (ExpandedPopup) target;
                MenuEntry menuEntry = expandedPopup.entry;
                if (expandedPopup.isShowing() && !menuEntry.hidden) {
                    View popupAnchor = expandedPopup.anchorView;
                    if (popupAnchor != null && popupAnchor.isShown()) {
                        menuEntry.show();
                        return;
                    } else {
                        expandedPopup.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
