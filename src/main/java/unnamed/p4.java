/*
 * Sets up a popup for one s4 presenter in one of two modes, recorded in l: 0 for the sq7
 * constructor and 1 for the xo4 one. Both constructors store presenter.P in h and pass it to i.f
 * when i exists. c clears a presenter field chosen by the mode and then calls super.c().
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.solridex.wholphin.R;

public final class p4 extends op4 {
    public final byte l;
    public final s4 m;

    public p4(s4 presenter, Context context, sq7 subMenu, View anchor) {
        super(context, subMenu, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        l = 0;
        m = presenter;
        // When bit 0x20 of subMenu.A.x is clear, the anchor e is replaced by presenter.B, or by
        // presenter.A when B is null.
        if ((subMenu.A.x & 0x20) != 32) {
            View overflowButton = presenter.B;
            e = overflowButton == null ? (View) presenter.A : overflowButton;
        }
        b6 callback = (b6) (h = presenter.P);
        up4 popup = this.i;
        if (popup != null) {
            popup.f(callback);
        }
    }

    @Override
    public final void c() {
        byte kind = this.l;
        s4 presenter = this.m;
        switch (kind) {
            case 0:
                presenter.M = null;
                super.c();
                return;
            default:
                {
                    // Mode 1 also calls c(true) on presenter.v when it is set and clears
                    // presenter.L.
                    xo4 menu = presenter.v;
                    if (menu != null) {
                        menu.c(true);
                    }
                    presenter.L = null;
                    super.c();
                    return;
                }
        }
    }

    public p4(s4 presenter, Context context, xo4 menu, View anchor) {
        super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
        l = 1;
        m = presenter;
        // Gravity.END
        f = 8388613;
        b6 callback = (b6) (h = presenter.P);
        up4 popup = this.i;
        if (popup != null) {
            popup.f(callback);
        }
    }
}
