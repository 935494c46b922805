/*
 * Semantics node that publishes scroll information: a forward scroll action, a vertical or
 * horizontal scroll-axis range, an optional backward action, a scroll-to-index action and the
 * pager's collection info. initScrollAxisRange builds the range and the backward action from the
 * current fields. applySemantics then reports all of them to a ResultListener, creating some
 * objects fresh on each call.
 */
package unnamed;

public final class ScrollableSemanticsNode extends KeyView implements SemanticsModifier {
    public ResettableProvider scrollState;
    public PagerState pagerState;
    public boolean reverseScrolling;
    public Orientation orientation;
    /**
     * Created once in the constructor; initScrollAxisRange does not rebuild it.
     */
    public final ScrollAction scrollForwardAction;
    public ScrollAxisRange scrollAxisRange;
    public ScrollAction scrollBackwardAction;

    @Override
    public final boolean isClearingFocus() {
        return false;
    }

    @Override
    public final boolean isRequiredSemantics() {
        return false;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final boolean isTraversalGroup() {
        return false;
    }

    /**
     * Reads reverseScrolling, which is why the constructor assigns that field before calling it.
     * The result reflects reverseScrolling only as it was at the last call.
     */
    public final void initScrollAxisRange() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollCallback(this, (byte) 0), new ScrollCallback(this, (byte) 1));
        // The backward action exists only when reverseScrolling is true.
        this.scrollBackwardAction = this.reverseScrolling ? new ScrollAction(this, (byte) 1) : null;
    }

    public ScrollableSemanticsNode(ResettableProvider scrollState, PagerState pagerState, Orientation orientation, boolean reverseScrolling) {
        this.scrollState = scrollState;
        this.pagerState = pagerState;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.scrollForwardAction = new ScrollAction(this, (byte) 0);
        initScrollAxisRange();
    }

    @Override
    public final void applySemantics(ResultListener resultListener) {
        SemanticsProperties.enableSemantics(resultListener);
        resultListener.onResult(SemanticsKeys.scrollAction, this.scrollForwardAction);
        // Only Orientation.Vertical uses the vertical key; any other value, including null,
        // reports a horizontal range.
        if (this.orientation == Orientation.Vertical) {
            // The constructor sets scrollAxisRange, so this guard fires only if the public field
            // is later cleared.
            if (this.scrollAxisRange == null) {
                EqualityUtil.throwUninitialized("scrollAxisRange");
                throw null;
            }
            ItemArray itemArray = SemanticsProperties.delegates[13];
            SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.verticalScrollAxisRange;
            semanticsPropertyKey.getClass();
            resultListener.onResult(semanticsPropertyKey, this.scrollAxisRange);
        } else {
            if (this.scrollAxisRange == null) {
                EqualityUtil.throwUninitialized("scrollAxisRange");
                throw null;
            }
            ItemArray itemArray2 = SemanticsProperties.delegates[12];
            SemanticsPropertyKey semanticsPropertyKey2 = SemanticsKeys.horizontalScrollAxisRange;
            semanticsPropertyKey2.getClass();
            resultListener.onResult(semanticsPropertyKey2, this.scrollAxisRange);
        }
        ScrollAction scrollAction = this.scrollBackwardAction;
        // Absent when reverseScrolling was false at the last initScrollAxisRange call.
        if (scrollAction != null) {
            resultListener.onResult(CollectionInfoKeys.scrollBackward, new LabeledAction(null, scrollAction));
        }
        // A new callback and action are built on every applySemantics call.
        ScrollCallback scrollCallback = new ScrollCallback(this, (byte) 2);
        resultListener.onResult(CollectionInfoKeys.scrollToIndex, new LabeledAction(null, new ActionFunction2(scrollCallback, (byte) 18)));
        // Read from pagerState at call time, so pagerState must be non-null when semantics are
        // applied.
        CollectionInfo collectionInfo = this.pagerState.getCollectionInfo();
        ItemArray itemArray3 = SemanticsProperties.delegates[24];
        SemanticsPropertyKey semanticsPropertyKey3 = SemanticsKeys.collectionInfo;
        semanticsPropertyKey3.getClass();
        resultListener.onResult(semanticsPropertyKey3, collectionInfo);
    }
}
