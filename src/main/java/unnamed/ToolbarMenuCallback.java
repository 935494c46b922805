/*
 * Acts as a menu callback bound to a Toolbar. On a menu mode change it calls c0's G unless the
 * overflow menu is showing, and it never consumes item selections.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuCallback implements MenuModeCallback, MenuItemCallback {
   public final Toolbar toolbar;

   public ToolbarMenuCallback(Toolbar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public void onMenuModeChange(MenuState menu) {
      Toolbar toolbar = this.toolbar;
      OverflowPresenter presenter = toolbar.t.M;
      boolean overflowShowing = false;
      // A null presenter counts as the overflow menu not showing.
      if (presenter != null) {
         overflowShowing = presenter.isOverflowMenuShowing();
      }

      if (!overflowShowing) {
         toolbar.c0.G();
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuState menu, MenuItem item) {
      // Returning false leaves every item selection unhandled here.
      return false;
   }
}
