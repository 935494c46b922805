/*
 * Keeps a PopupListWindow in step with its adapter. A data change re-shows the popup only while
 * its window is already showing, so a hidden popup stays hidden, and invalidated data dismisses
 * it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
    public final PopupListWindow popup;

    public PopupDataSetObserver(PopupListWindow popup) {
        super();
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        PopupListWindow popup = this.popup;
        if (popup.popupWindow.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
