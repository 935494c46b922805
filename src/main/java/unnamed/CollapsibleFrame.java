/*
 * Hosts an action view inside a FrameLayout created from that view's own context.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleFrame extends FrameLayout implements ActionViewContainer {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleFrame(View actionView) {
        super(actionView.getContext());
        // The cast throws ClassCastException for a view lacking CollapsibleActionView, so nothing
        // is added.
        this.collapsibleView = (CollapsibleActionView) actionView;
        addView(actionView);
    }
}
