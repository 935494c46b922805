/*
 * Declares nested-scroll callbacks for starting, accepting, pre-scroll, scroll and stop; each
 * method takes a trailing int type.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {
    void onNestedPreScroll(int dxConsumed, int dyConsumed, int type, int[] consumed);

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes, int type);

    void onStopNestedScroll(View child, int type);

    /**
     * Only this callback receives a NestedScrollView; the others take plain Views or no view.
     */
    void onNestedScroll(NestedScrollView target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
